/*
 * Robolectric tests of Activity_Exit against the local links server from LinksTestSupport. Its
 * grid lists each exit app of the test data once and opens their store pages. With no network, an
 * alert appears that OK dismisses. The no, rate and yes buttons go home, open the app's own page
 * and leave.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExitTest extends LinksTestSupport {
    /**
     * Builds a fresh, resumed Activity_Exit; a new instance is needed because no and yes finish
     * the one they are tapped on.
     */
    private static Activity_Exit exit() {
        return Robolectric.buildActivity(Activity_Exit.class).setup().get();
    }

    @Test
    public void exitLinksShowEveryOtherAppOnceAndOpenTheirStorePages() throws Exception {
        Activity_Exit exit = exit();
        // Polls until both rows exist and each icon has been fetched, since the list and the
        // images arrive from background work posted back to the main looper.
        waitFor(() -> {
            GridView grid = exit.findViewById(R.id.gridView_exit);
            return grid.getChildCount() == 2
                    && ((ImageView) grid.getChildAt(0).findViewById(R.id.exit_page_appicon)).getDrawable() != null
                    && ((ImageView) grid.getChildAt(1).findViewById(R.id.exit_page_appicon)).getDrawable() != null;
        });
        GridView grid = exit.findViewById(R.id.gridView_exit);
        assertEquals(2, grid.getCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.exit_page_appname);
            names.add(name.getText().toString());
            // Each name is drawn at 18sp, converted to pixels with the test device's display
            // metrics; the delta absorbs float rounding.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                    exit.getResources().getDisplayMetrics()), name.getTextSize(), 0.01f);
        }
        // Compared as a set because the grid's order is not asserted.
        assertEquals(Set.of("Eta Clock", "Theta Photo"), names);

        // Position and id 1 select the second row; its name is read afterwards because either app
        // may sit there.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        String tapped = ((TextView) grid.getChildAt(1).findViewById(R.id.exit_page_appname)).getText().toString();
        assertEquals(tapped.startsWith("Eta") ? "com.example.eta" : "com.example.theta",
                storePackage(shadowOf(exit).getNextStartedActivity()));
    }

    @Test
    public void withNoNetworkAnAlertShowsThatOkCloses() {
        // The active network is cleared before the activity is built, so it takes its
        // no-connection path.
        disconnect();
        exit();
        // getLatestDialog returns the most recently shown dialog, here the alert raised during
        // setup.
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Alert !", shadowOf(alert).getTitle().toString());
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's dismissal is posted by the button handler, so the looper must run before
        // the alert stops showing.
        ShadowLooper.idleMainLooper();
        assertFalse(alert.isShowing());
    }

    @Test
    public void noGoesHomeRateOpensThisAppsStorePageAndYesLeaves() {
        Activity_Exit exit = exit();
        exit.findViewById(R.id.btn_no).performClick();
        assertEquals(Activity_Home.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // A new instance is needed because the no button finished the previous one.
        exit = exit();
        exit.findViewById(R.id.btn_rate).performClick();
        assertEquals(exit.getPackageName(), storePackage(shadowOf(exit).getNextStartedActivity()));
        // Rate leaves the screen open, so yes can still be tapped on the same instance.
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
