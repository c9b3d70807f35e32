/*
 * Robolectric tests of the animation flow. Each projector tap stores its choice and opens the play
 * screen. That screen shows the matching animation, which starts only on a tap. A loaded
 * interstitial is shown before the play screen opens, and Back goes from Play to Animation to
 * Home. The tests rely on the interstitial stub, which loads on a later main-looper turn and
 * closes as soon as it is shown.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    /**
     * Index choice - 1 maps choices 1 to 3 onto their projector view and the drawable the play
     * screen should show, so both arrays must keep the same order.
     */
    private static final int[] PROJECTORS = {R.id.projector1, R.id.projector2, R.id.projector3};
    private static final int[] ANIMATIONS = {R.drawable.animation1_select, R.drawable.animation2_select,
            R.drawable.animation3_select};

    /**
     * Takes the next started intent off the shadow's list, so each call uses one up, and gives its
     * target class.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachProjectorOpensPlayWithItsOwnAnimationWhichTheTapStarts() {
        for (int choice = 1; choice <= 3; choice++) {
            // created only, so no interstitial is loaded yet: the tap opens the play screen directly
            Activity_Animation animation = Robolectric.buildActivity(Activity_Animation.class).create().get();
            // The projector already carries a view animation after create alone, checked before
            // the click.
            assertNotNull(animation.findViewById(PROJECTORS[choice - 1]).getAnimation());
            animation.findViewById(PROJECTORS[choice - 1]).performClick();
            // The field is static, so each pass overwrites the previous choice; the play screen
            // built below reads it.
            assertEquals(choice, AnimationChoice.selected);
            assertEquals(Activity_AnimationPlay.class.getName(), nextStarted(animation));
            assertTrue(animation.isFinishing());

            // setup() runs create through resume and visible, so the play screen picks its
            // drawable from the choice just stored.
            Activity_AnimationPlay play = Robolectric.buildActivity(Activity_AnimationPlay.class).setup().get();
            ImageView view = play.findViewById(R.id.animation_imageview);
            assertEquals(ANIMATIONS[choice - 1], shadowOf(view.getBackground()).getCreatedFromResId());
            // The drawable must wait for a tap on the background, which hides play_click and
            // starts it.
            assertFalse(play.animationDrawable.isRunning());
            play.findViewById(R.id.animation_background).performClick();
            assertEquals(View.INVISIBLE, play.findViewById(R.id.play_click).getVisibility());
            assertTrue(((AnimationDrawable) view.getBackground()).isRunning());
        }
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndThePlayScreenOpensWhenItCloses() {
        // After setup() the posted load has run, as the next line checks; a create()-only
        // activity, as in the first test, has no ad yet.
        Activity_Animation animation = Robolectric.buildActivity(Activity_Animation.class).setup().get();
        assertTrue(animation.interstitialAd.isLoaded());
        animation.findViewById(R.id.projector2).performClick();
        assertEquals(2, AnimationChoice.selected);
        assertEquals(Activity_AnimationPlay.class.getName(), nextStarted(animation));
        assertTrue(animation.isFinishing());
        // The stub's show() clears loaded and calls onAdClosed at once, and that callback is where
        // the play screen was started.
        assertFalse(animation.interstitialAd.isLoaded());
        // Running the looper delivers the new load requested after the close, so a later tap can
        // show an ad again.
        ShadowLooper.idleMainLooper();
        assertTrue("the next ad is requested", animation.interstitialAd.isLoaded());
    }

    @Test
    public void backGoesFromPlayToAnimationAndFromAnimationToHome() {
        // Back on the play screen opens Activity_Animation rather than just closing, and finishes
        // Play.
        Activity_AnimationPlay play = Robolectric.buildActivity(Activity_AnimationPlay.class).setup().get();
        play.onBackPressed();
        assertEquals(Activity_Animation.class.getName(), nextStarted(play));
        assertTrue(play.isFinishing());

        Activity_Animation animation = Robolectric.buildActivity(Activity_Animation.class).setup().get();
        animation.onBackPressed();
        assertEquals(Activity_Home.class.getName(), nextStarted(animation));
        assertTrue(animation.isFinishing());
    }
}
