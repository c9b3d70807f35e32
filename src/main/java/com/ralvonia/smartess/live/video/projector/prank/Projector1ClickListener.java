/*
 * Records projector 1 as the choice. If an interstitial is loaded it is shown; otherwise the
 * listener goes straight to Activity_AnimationPlay and closes the animation screen.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.view.View;

final class Projector1ClickListener implements View.OnClickListener {
    final Activity_Animation animation;

    Projector1ClickListener(Activity_Animation animation) {
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        // Set before either path, so the choice is already stored whichever way the user moves on.
        AnimationChoice.selected = 1;
        if (this.animation.interstitialAd.isLoaded()) {
            this.animation.interstitialAd.show();
        } else {
            Intent intent = new Intent(this.animation, Activity_AnimationPlay.class);
            this.animation.startActivity(intent);
            this.animation.finish();
        }
    }
}
