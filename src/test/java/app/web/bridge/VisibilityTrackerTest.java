/*
 * Checks how VisibilityTracker combines a view's visibility and a boolean flag into the
 * isViewVisible field of its JSON.
 */
package app.web.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisibilityTrackerTest {

    @Test
    public void viewCountsAsVisibleOnlyWhenShownAndItOrItsWindowIsVisible() throws JSONException {
        VisibilityTracker tracker = new VisibilityTracker();
        // With the view VISIBLE the flag decides: false gives false here, and true gives true
        // next. GONE then gives false even with the flag true.
        tracker.update("isWindowVisible", View.VISIBLE, false);
        assertFalse(tracker.toJson().getBoolean("isViewVisible"));
        tracker.update("isWindowVisible", View.VISIBLE, true);
        assertTrue(tracker.toJson().getBoolean("isViewVisible"));
        tracker.update("isWindowVisible", View.GONE, true);
        assertFalse(tracker.toJson().getBoolean("isViewVisible"));
    }
}
