/*
 * Plays one of three frame animations, picked earlier through AnimationChoice.selected, under a
 * banner ad. onCreate maps that static choice to a drawable background and keeps it as an
 * AnimationDrawable. A tap on the background layout is then handed to PlayClickListener. Back
 * returns to Activity_Animation.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Activity_AnimationPlay extends Activity {

    AnimationDrawable animationDrawable;
    ImageView animationView;
    RelativeLayout background;
    ImageView playButton;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Activity_Animation.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animationplay);
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.background = (RelativeLayout) findViewById(R.id.animation_background);
        // Raised above its siblings so this full layout is the view that receives the tap.
        this.background.bringToFront();
        this.animationView = (ImageView) findViewById(R.id.animation_imageview);
        this.playButton = (ImageView) findViewById(R.id.play_click);
        // Any value outside 1 to 3, such as the default 0, sets no background here.
        // animationDrawable then holds whatever background the layout gave the view, possibly
        // null.
        if (AnimationChoice.selected == 1) {
            this.animationView.setBackgroundResource(R.drawable.animation1_select);
        } else if (AnimationChoice.selected == 2) {
            this.animationView.setBackgroundResource(R.drawable.animation2_select);
        } else if (AnimationChoice.selected == 3) {
            this.animationView.setBackgroundResource(R.drawable.animation3_select);
        }
        // The cast needs the chosen drawable resource to be an animation list; any other drawable
        // type throws ClassCastException here.
        this.animationDrawable = (AnimationDrawable) this.animationView.getBackground();
        this.background.setOnClickListener(new PlayClickListener(this));
    }
}
