/*
 * Shows the splash layout for 2000 ms, then runs SplashToHomeRunnable.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreen extends Activity {

	@Override
	protected void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		// Must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splashscreen);

		// Created on the main thread during onCreate, so the delayed runnable also runs on the
		// main thread.
		Handler handler = new Handler();
		handler.postDelayed(new SplashToHomeRunnable(this), 2000);
	}
}
