/*
 * Robolectric tests of Activity_Home against the local links server. The front grid shows four
 * distinct apps from the front list and opens their store pages. The new-app icon shows the static
 * app and opens its page. A failed front request or a missing network hides the links, and the
 * interstitial is shown only while the screen is active. The rate, animation, gallery and Back
 * controls open the right screens.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends LinksTestSupport {
    /**
     * Each call builds a new resumed activity, needed because most taps below finish the screen
     * they are made on.
     */
    private static Activity_Home home() {
        return Robolectric.buildActivity(Activity_Home.class).setup().get();
    }

    /**
     * Takes the next intent Home started off the shadow's list and gives its target class.
     */
    private static String nextStarted(Activity_Home home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void frontLinksShowFourDistinctOtherAppsThatOpenTheirStorePages() throws Exception {
        Activity_Home home = home();
        // The grid view is checked for null before the cast; then all four rows must have their
        // icons loaded before the checks run.
        waitFor(() -> {
            View grid = home.findViewById(R.id.bottom_gridview);
            if (grid == null || ((GridView) grid).getChildCount() < 4) {
                return false;
            }
            for (int i = 0; i < 4; i++) {
                if (((ImageView) ((GridView) grid).getChildAt(i).findViewById(R.id.bottom_icon)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.link_layout).getVisibility());
        GridView grid = home.findViewById(R.id.bottom_gridview);
        // Four entries are shown although the front list holds five, named below.
        assertEquals(4, grid.getCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.bottom_name)).getText().toString());
        }
        // Four different names show that no app appears twice.
        assertEquals(4, names.size());
        // The shown apps are four of the five front entries; which four, and in what order, is not
        // fixed.
        assertTrue(List.of("Alpha Cam", "Beta Maps", "Gamma Notes", "Delta Tunes", "Epsilon Chat").containsAll(names));

        // Position 2 is the third row; its package is derived from its name, since which app sits
        // there is not known in advance.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        String tapped = ((TextView) grid.getChildAt(2).findViewById(R.id.bottom_name)).getText().toString();
        // The package is built from the name's first word, e.g. "Gamma Notes" gives "Gamma", then
        // "gamma", then com.example.gamma.
        assertEquals("com.example." + tapped.split(" ")[0].toLowerCase(),
                storePackage(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void newAppIconShowsTheStaticAppAndOpensItsStorePage() throws Exception {
        Activity_Home home = home();
        ImageView icon = home.findViewById(R.id.app_icon);
        // The drawable arrives from the image loader, so the wait ends once it is set.
        waitFor(() -> icon.getDrawable() != null);
        View iconLayout = home.findViewById(R.id.new_app_icon_layout);
        assertEquals(View.VISIBLE, iconLayout.getVisibility());
        // A view animation is attached to the icon.
        assertNotNull(icon.getAnimation());

        iconLayout.performClick();
        assertEquals("com.example.zeta", storePackage(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void failedFrontLinksRequestShowsNoLinksEvenAfterTheStaticLinksLoaded() throws Exception {
        ActivityController<Activity_Home> controller = Robolectric.buildActivity(Activity_Home.class);
        // The field is set through controller.get() before setup(), so onCreate already uses the
        // changed address and the front request fails.
        controller.get().frontUrl = "http://localhost:1/links/front/frontlinks.php"; // nothing listens there
        Activity_Home home = controller.setup().get();
        // Lets the background requests finish and their results reach the main thread before the
        // views are read.
        waitForTasks();
        // The static icon still shows, so a front failure hides only the link grid.
        assertEquals(View.VISIBLE, home.findViewById(R.id.new_app_icon_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.link_layout).getVisibility());
    }

    @Test
    public void withNoNetworkNoLinkAndNoIconShow() throws Exception {
        disconnect();
        Activity_Home home = home();
        // Needed even offline so that any background work has finished before the views are read.
        waitForTasks();
        assertEquals(View.GONE, home.findViewById(R.id.link_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.new_app_icon_layout).getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoadedWhileActiveAndNotAfterLeaving() {
        Activity_Home home = home();
        assertEquals("please wait ad loading...", ShadowToast.getTextOfLatestToast());
        // Idling delivers the posted load; the activity is active, so it shows the ad, and the
        // stub's show() clears loaded.
        ShadowLooper.idleMainLooper();
        assertFalse("shown, so no longer loaded", home.interstitialAd.isLoaded());

        // created only: the ad is not loaded before the user leaves
        Activity_Home left = Robolectric.buildActivity(Activity_Home.class).create().get();
        // Gallery leaves Home before the posted load runs, so that later load must not be shown.
        left.findViewById(R.id.btn_gallery).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("loaded but not shown", left.interstitialAd.isLoaded());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        Activity_Home home = home();
        home.findViewById(R.id.btn_rate).performClick();
        assertEquals(home.getPackageName(), storePackage(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void animationGalleryAndBackOpenTheirScreens() {
        Activity_Home home = home();
        // Each of these controls finishes Home as it opens the next screen, so a fresh Home is
        // built for each.
        home.findViewById(R.id.btn_animation).performClick();
        assertEquals(Activity_Animation.class.getName(), nextStarted(home));
        assertTrue(home.isFinishing());

        home = home();
        home.findViewById(R.id.btn_gallery).performClick();
        assertEquals(Activity_Gallery_Projector.class.getName(), nextStarted(home));
        assertTrue(home.isFinishing());

        home = home();
        home.onBackPressed();
        assertEquals(Activity_Exit.class.getName(), nextStarted(home));
        assertTrue(home.isFinishing());
    }
}
