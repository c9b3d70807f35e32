/*
 * Runs once after the splash delay. It opens Activity_Home and finishes the splash, so back does
 * not return to it.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;

final class SplashToHomeRunnable implements Runnable {
    final SplashScreen splash;

    SplashToHomeRunnable(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.splash, Activity_Home.class);
        this.splash.startActivity(intent);
        this.splash.finish();
    }
}
