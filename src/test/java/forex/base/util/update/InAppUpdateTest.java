/*
 * Checks that InAppUpdateUtil, built on the open main screen, ends a failing update-info request
 * quietly under Robolectric, where no app store answers. Neither listener callback fires, and the
 * last InAppUpdate log line reports the error.
 */
package forex.base.util.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.di.GameApplication;
import forex.base.activities.MainActivity;
import forex.base.activities.MainScreenTest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    @Test
    public void withoutAStoreToAskTheUpdateCheckOnResumeEndsWithoutOfferingAnything() throws Exception {
        MainActivity main = MainScreenTest.openMainScreen((GameApplication) RuntimeEnvironment.getApplication());
        // Records every listener call; an error code or a download prompt would each add one
        // entry.
        List<String> shown = new ArrayList<>();

        new InAppUpdateUtil(main, new UpdateProcessListener() {
            @Override
            public void handleResultCode(int resultCode) {
                shown.add("error " + resultCode);
            }

            @Override
            public void showMessage(Function0<Unit> block) {
                shown.add("downloaded");
            }
        });
        // Runs the posted main-looper work so that the update check and its failure happen before
        // the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(), shown);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("InAppUpdate");
        assertTrue(logs.get(logs.size() - 1).msg.startsWith("Getting update info error"));
    }
}
