/*
 * Checks that the launch intent of the app's package targets SplashScreen. SplashScreen shows a
 * single content view with no title bar and, two seconds after setup, opens Activity_Home and
 * finishes.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsSplashThenOpensHomeAfterTwoSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralvonia.smartess.live.video.projector.prank");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // android.R.id.content holds what the activity set as its content, so one child means one
        // layout.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

        // The clock is advanced in two steps, 1500 then 500 ms, to show that nothing starts before
        // the two-second mark and Home starts by it.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Activity_Home.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
