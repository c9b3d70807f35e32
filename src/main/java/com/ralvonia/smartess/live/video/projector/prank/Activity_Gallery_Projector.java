/*
 * Lets the user pick a video and plays it in a VideoView, with a play or pause image, a banner and
 * an interstitial ad. onCreate brings the background layout to the front and attaches listeners to
 * the start text and the play image. onActivityResult takes a returned video for request code 1,
 * hides the projector layout and starts playback. The active flag is true from construction and
 * cleared on back.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Gallery_Projector extends Activity {
    RelativeLayout backgroundLayout;
    TextView startText;
    VideoView videoView;
    boolean active;
    InterstitialAd interstitialAd;
    ImageView playImage;
    RelativeLayout projectorLayout;
    
    /**
     * active starts true for the whole life of the screen and is only set false in onBackPressed.
     */
    public Activity_Gallery_Projector() {
        this.active = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled. For example, backing out of the picker
        // returns RESULT_CANCELED and leaves the screen unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A null intent or a missing URI throws here and is only printed. If that happens
            // after the next line, the projector layout stays hidden with nothing playing.
            try {
                this.projectorLayout.setVisibility(View.GONE);
                // The returned URI is turned into a string and handed to the VideoView as its
                // path.
                this.videoView.setVideoPath(data.getData().toString());
                this.videoView.requestFocus();
                this.playImage.setVisibility(View.VISIBLE);
                this.videoView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cleared before leaving, so anything that checks the flag sees the screen as inactive.
        this.active = false;
        startActivity(new Intent(this, Activity_Home.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_projector);
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        this.interstitialAd.setAdListener(new GalleryAdListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.backgroundLayout = (RelativeLayout) findViewById(R.id.gallery_background);
        // Raised above its siblings so it is drawn over the rest of the layout.
        this.backgroundLayout.bringToFront();
        this.startText = (TextView) findViewById(R.id.click_start);
        this.videoView = (VideoView) findViewById(R.id.videoview);
        this.playImage = (ImageView) findViewById(R.id.clickplay_img);
        this.projectorLayout = (RelativeLayout) findViewById(R.id.animation2_projector_layout);
        this.startText.setOnClickListener(new StartClickListener(this));
        this.playImage.setOnClickListener(new GalleryPlayPauseListener(this));
    }
}
