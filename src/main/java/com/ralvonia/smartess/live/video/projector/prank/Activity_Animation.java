/*
 * Animates three projector images and lets a tap on any of them lead on to the playback screen,
 * with a banner ad and a preloaded interstitial. onCreate does all the setup in one pass: the
 * banner, then the interstitial and its listener, then the views, animations and click handlers.
 * The click listeners read the interstitialAd field, so it must be built before any tap can
 * arrive. Back returns to Activity_Home and finishes this screen.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Animation extends Activity {
    Animation.AnimationListener animationListener;
    InterstitialAd interstitialAd;
    ImageView projector1;
    ImageView projector2;
    ImageView projector3;

    /**
     * Sends a fresh request on the interstitial built in onCreate. If it runs before onCreate,
     * interstitialAd is still null and the call throws.
     */
    protected final void loadAdRequest() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Activity_Home.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        this.interstitialAd.setAdListener(new AnimationAdListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.projector1 = (ImageView) findViewById(R.id.projector1);
        this.projector2 = (ImageView) findViewById(R.id.projector2);
        this.projector3 = (ImageView) findViewById(R.id.projector3);
        // The stub's callbacks are all empty, so attaching it does not change how the animations
        // run.
        this.animationListener = new AnimationListenerStub(this);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.img1_animation);
        animation1.setAnimationListener(this.animationListener);
        // The same Animation object drives projector1 and projector3, so both follow one timeline.
        this.projector1.startAnimation(animation1);
        this.projector3.startAnimation(animation1);
        // The variable is reused, so projector2 gets its own animation, separate from the other
        // two.
        animation1 = AnimationUtils.loadAnimation(this, R.anim.img2_animation);
        animation1.setAnimationListener(this.animationListener);
        this.projector2.startAnimation(animation1);
        this.projector1.setOnClickListener(new Projector1ClickListener(this));
        this.projector2.setOnClickListener(new Projector2ClickListener(this));
        this.projector3.setOnClickListener(new Projector3ClickListener(this));
    }
}
