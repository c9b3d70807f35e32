/*
 * Animation listener whose callbacks are all empty. Starts, repeats and ends of the animations it
 * is attached to trigger nothing, and the stored activity is never read.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.view.animation.Animation;

final class AnimationListenerStub implements Animation.AnimationListener {
    final Activity_Animation animation;

    AnimationListenerStub(Activity_Animation animation) {
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
