/*
 * Robolectric tests of Activity_Gallery_Projector. The start button launches a video pick with
 * request code 1. A returned Uri hides the projector layout, shows the play/pause image and plays
 * the video, which that image then toggles. A cancelled pick leaves the screen as it was. The
 * interstitial is shown once loaded while the user stays, and is only loaded, not shown, after
 * Back has left for home.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void aPickedVideoPlaysAndThePlayPauseButtonTogglesIt() {
        Activity_Gallery_Projector gallery = Robolectric.buildActivity(Activity_Gallery_Projector.class).setup().get();
        gallery.findViewById(R.id.click_start).performClick();
        // Takes the intent the start button launched for a result, with its request code, from the
        // shadow.
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        Uri video = Uri.parse("content://media/external/video/media/7");
        // receiveResult hands the reply to onActivityResult as the picker would, matched to the
        // request through the original intent.
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals(View.GONE, gallery.findViewById(R.id.animation2_projector_layout).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.clickplay_img).getVisibility());
        // ShadowVideoView reports the Uri set on the view as a string.
        assertEquals(video.toString(), shadowOf(gallery.videoView).getVideoPath());
        assertTrue(gallery.videoView.isPlaying());

        // Each tap flips playback: the first pauses, the second resumes.
        gallery.findViewById(R.id.clickplay_img).performClick();
        assertFalse(gallery.videoView.isPlaying());
        gallery.findViewById(R.id.clickplay_img).performClick();
        assertTrue(gallery.videoView.isPlaying());
    }

    @Test
    public void aCancelledPickChangesNothing() {
        Activity_Gallery_Projector gallery = Robolectric.buildActivity(Activity_Gallery_Projector.class).setup().get();
        gallery.findViewById(R.id.click_start).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        // A null data intent with RESULT_CANCELED must leave the views and playback untouched.
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.animation2_projector_layout).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.clickplay_img).getVisibility());
        assertFalse(gallery.videoView.isPlaying());
    }

    @Test
    public void interstitialShowsOnceLoadedWhileActiveAndBackGoesHome() {
        Activity_Gallery_Projector gallery = Robolectric.buildActivity(Activity_Gallery_Projector.class).setup().get();
        // The toast is raised while the ad loads; by the end of setup() the load has arrived and,
        // with the screen active, the ad was shown.
        assertEquals("please wait ad loading...", ShadowToast.getTextOfLatestToast());
        assertFalse("shown, so no longer loaded", gallery.interstitialAd.isLoaded());

        // created only: the ad is not loaded before the user leaves
        Activity_Gallery_Projector left = Robolectric.buildActivity(Activity_Gallery_Projector.class).create().get();
        // Back is pressed before the posted load runs: it opens Activity_Home and finishes this
        // screen.
        left.onBackPressed();
        assertEquals(Activity_Home.class.getName(),
                shadowOf(left).getNextStartedActivity().getComponent().getClassName());
        assertTrue(left.isFinishing());
        // The load lands after the user has left, so it is not shown, and the stub stays loaded
        // because show() was never called.
        ShadowLooper.idleMainLooper();
        assertTrue("loaded but not shown", left.interstitialAd.isLoaded());
    }
}
