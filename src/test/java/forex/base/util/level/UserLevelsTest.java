/*
 * Follows level progress upward from level 0 on the main screen. Once the flow loads, the bottom
 * bar's second tab does nothing at level 0. Closing the chat bot opened by the first step raises
 * the level to 1 and stores LEVEL_UP 1, and the same tab click then sends ACTION_LEVEL_UP and a
 * section selection of 1. Five losing trades are then closed, the level after each is recorded,
 * and the expected sequence is 2, 3, 3, 4, 4. Flow loading happens off the main thread, so each
 * stage waits with a bounded mix of looper idles and sleeps.
 */
package forex.base.util.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.di.GameApplication;
import app.offers.TradeResultOffersTest;
import app.remoteconfig.ConfigLoader;
import app.res.ViewIds;
import com.cyvovia.game.models.GameProgress;
import com.cyvovia.game.settings.ChartSettings;
import com.cyvovia.game.settings.Config;
import forex.base.activities.MainActivity;
import forex.base.activities.MainScreenTest;
import forex.base.activities.PseudoBotActivity;
import forex.base.custom.NavigationBar;
import forex.base.viewmodels.BottomBarViewModel;

@RunWith(RobolectricTestRunner.class)
public class UserLevelsTest {

    @Test
    public void theLevelsFlowStepsAndTradeCountsMoveTheLevelWhichOpensTheBottomBarsTabs() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = MainScreenTest.openMainScreen(game);
        Config config = ConfigLoader.getConfig(game);
        // With enable_lvl set to 1, the same tab click is ignored at level 0 and answered at level
        // 1 below.
        config.behaviors.getSections().setChart(new Gson().fromJson("{\"enable_lvl\":1}", ChartSettings.class)); // bottom_bar
        List<String> heard = new ArrayList<>();
        IntentFilter filter = new IntentFilter("ACTION_LEVEL_UP");
        filter.addAction("ACTION_SET_SECTION_SELECTION");
        LocalBroadcastManager.getInstance(game).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each entry joins the action with its DATA_SECTION_SELECTION extra, which is -1
                // when absent. So ACTION_LEVEL_UP-1 is a level-up that carries no selection.
                heard.add(intent.getAction() + intent.getIntExtra("DATA_SECTION_SELECTION", -1));
            }
        }, filter);

        // the price service's answer: the launch loads the level's flow (off the main thread)
        LocalBroadcastManager.getInstance(game).sendBroadcast(new Intent("CONFIG_UPDATED"));
        GameProgress progress = game.getCurrentUser().getProgress();
        // Waits up to 100 rounds of 50 ms for the loaded flow to set the level's tutorial.
        for (int i = 0; i < 100 && progress.getCurrentLevel().getTutorial() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull(progress.getCurrentLevel().getTutorial());
        NavigationBar bar = activity.findViewById(ViewIds.bottom_navi_bar);
        // The view model is not kept, and only its effect on bar is checked afterwards.
        new BottomBarViewModel(game, activity, bar); // as the main screen builds its bottom bar once its splash is gone
        ShadowLooper.idleMainLooper();
        // The tabs are the children of the bar's first child, and index 1 is the tab under test.
        ViewGroup tabs = (ViewGroup) bar.getChildAt(0);
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, progress.getLevel());
        assertEquals(new ArrayList<>(), heard); // level 0: the tab does not answer

        // the level's first step opened the chat bot; closing it passes the step, and level 0 asks for no trades
        Intent chat = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(PseudoBotActivity.class.getName(), chat.getComponent().getClassName());
        // Taking the chat activity from setup through to destroy closes it, which passes the step.
        Robolectric.buildActivity(PseudoBotActivity.class, chat).setup().pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertEquals(1, progress.getLevel());
        // LEVEL_UP in forex.base.SHARED_PREFERENCES now holds the new level, 1.
        assertEquals(1, game.getSharedPreferences("forex.base.SHARED_PREFERENCES", 0).getInt("LEVEL_UP", 0));
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ACTION_LEVEL_UP-1", "ACTION_SET_SECTION_SELECTION1"), heard);

        // from here on each level asks for its trade count: 0, 1, 2, 3 ... trades
        List<Integer> levels = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int level = progress.getLevel();
            TradeResultOffersTest.closeTrade(game, -20);
            // If the level did not change, the loop exits at once. If it did change, the loop
            // waits up to 40 rounds of 50 ms for the new level's score to drop to 0, the sign that
            // its flow has loaded.
            for (int w = 0; w < 40 && progress.getLevel() != level && progress.getCurrentLevel().score != 0; w++) {
                Thread.sleep(50); // the next level's flow is loaded off the main thread, which starts its count again
            }
            ShadowLooper.idleMainLooper();
            levels.add(progress.getLevel());
        }
        // One level is recorded per closed trade: the first trade reaches 2, and the later trades
        // leave 3 and 4 each holding for two trades.
        assertEquals(List.of(2, 3, 3, 4, 4), levels);
    }
}
