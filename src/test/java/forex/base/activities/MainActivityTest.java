/*
 * Checks that creating MainActivity on a Robolectric build, which is not a Play Store install,
 * first shows an AlertDialog and builds no drawer layout while that dialog is open.
 */
package forex.base.activities;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aBuildNotInstalledFromThePlayStoreIsAskedWhereItCameFromFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // A null drawer_layout means the main content was not inflated while the question is open.
        assertTrue(activity.findViewById(app.res.ViewIds.drawer_layout) == null);
    }
}
