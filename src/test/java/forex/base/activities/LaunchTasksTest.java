/*
 * Runs the launcher with no price server and checks its Launch log. Config loading must finish
 * before the level flow, the failed market state task must still finish, the launch listener must
 * fire, and exactly four lines must be logged.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.di.AppComponentHolder;
import app.di.Launcher;

import forex.base.service.MainService;
import forex.base.service.NewsLoaderService;

@RunWith(RobolectricTestRunner.class)
public class LaunchTasksTest {

    @Test
    public void theConfigIsLoadedBeforeTheLevelFlowAndAFailedMarketStateStillEndsTheLaunch() throws Exception {
        // No price server runs: the market state can't be loaded.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not start services on bindService, so each bind intent is tied to the
        // binder returned by a created instance of the real service.
        for (Class<? extends Service> bound : Arrays.asList(MainService.class, NewsLoaderService.class)) {
            Intent bind = new Intent(app, bound);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                    new ComponentName(app, bound), Robolectric.buildService(bound, bind).create().get().onBind(bind));
        }

        // The launcher as the graph builds it for the main screen, started here from another screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // The main activity is built without a lifecycle only to obtain the injected session
        // manager, which is the launcher under test.
        AppComponentHolder.INSTANCE.getComponent(app).inject(main);
        Launcher launcher = main.sessionManager;
        AtomicBoolean refreshed = new AtomicBoolean();
        launcher.addLaunchListener(() -> refreshed.set(true));
        // The launch is started from a fully set-up top brokers screen rather than from the main
        // screen.
        launcher.launch(Robolectric.buildActivity(TopBrokersActivity.class).setup().get());

        // Polls up to 200 times, idling the main looper and sleeping 100 ms each time, until the
        // launch listener has run.
        for (int i = 0; i < 200 && !refreshed.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        List<String> launch = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Launch")) {
            launch.add(item.msg);
        }

        assertTrue(launch.contains("Finish task: TASK_MARKET_STATE_LOADING"));
        assertTrue(launch.indexOf("Finish task: TASK_CONFIG_LOADING")
                < launch.indexOf("Finish task: TASK_LEVEL_FLOW_LOADING"));
        assertTrue(refreshed.get());
        assertEquals(4, launch.size());
        launcher.destroy();
    }
}
