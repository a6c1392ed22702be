/*
 * For the whole class, level 0's flow is a single play_along mode step that completes on one
 * TRADE_CLOSED event, served from a temporary folder through firebase.storage.dir. The test opens
 * the main screen, sends CONFIG_UPDATED, and waits until the level's tutorial loads with
 * play_along as its current step. It then binds MainService against a local PriceFeedServer and
 * opens a LONG trade in slot 0 once the chart has data. Finally it waits for the trade's profit to
 * reach 5.4 whatever the server quotes. The finally block tears down the service and the server.
 */
package forex.base.util.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Message;
import android.os.Messenger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.GameProgress;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import forex.base.activities.MainScreenTest;
import forex.base.service.MainService;
import forex.base.viewmodels.SlotViewModel;
import pricefeed.PriceFeedServer;

@RunWith(RobolectricTestRunner.class)
public class LevelModeStepTradeTest {

    @ClassRule
    public static TemporaryFolder bucket = new TemporaryFolder();
    /**
     * Holds the property's earlier value so it can be restored after every test in the class has
     * run.
     */
    private static String shipped;

    // level 0's flow (the config's levels map names "l0") is a single mode step, served from this test's bucket
    @BeforeClass
    public static void serveModeFlow() throws Exception {
        File flows = bucket.newFolder("flows");
        // The file is named l0.json and has id 0, which tie it to level 0.
        Files.writeString(new File(flows, "l0.json").toPath(), "{\"id\": 0, \"flow\": [{\"type\": \"mode\", \"content\": "
                + "\"play_along\", \"complete_events\": {\"event\": \"TRADE_CLOSED\", \"count\": 1}}]}");
        // The property is set once before any test builds its storage reference, and
        // restoreShippedContent puts the earlier value back.
        shipped = System.setProperty("firebase.storage.dir", bucket.getRoot().getPath());
    }

    @AfterClass
    public static void restoreShippedContent() {
        System.setProperty("firebase.storage.dir", shipped);
    }

    @Test
    public void aPlayAlongModeStepMakesTheNextTradesChartRunItsWay() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainScreenTest.openMainScreen(game);
        LocalBroadcastManager.getInstance(game).sendBroadcast(new Intent("CONFIG_UPDATED")); // the launch loads the level's flow
        GameProgress progress = game.getCurrentUser().getProgress();
        // Waits up to 100 rounds of 50 ms, about five seconds, for the flow to load off the main
        // thread and set the tutorial.
        for (int i = 0; i < 100 && progress.getCurrentLevel().getTutorial() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull(progress.getCurrentLevel().getTutorial());
        assertEquals("play_along", progress.getCurrentLevel().getCurrentStep().getContent());
        ShadowLooper.idleMainLooper(); // the step's trade mode reaches the trade corrector

        PriceFeedServer prices = new PriceFeedServer();
        ServiceController<MainService> polling = Robolectric.buildService(MainService.class);
        try {
            // The URL is set before the service is created and bound, so its polling reaches the
            // local server.
            ConfigLoader.getConfig(game).server_params.url = prices.url();
            // The Messenger wraps the binder returned by onBind, and message what=10 is sent
            // through it.
            new Messenger(polling.create().get().onBind(new Intent())).send(Message.obtain(null, 10));
            SlotViewModel slot = new SlotViewModel(game);
            slot.init(0);
            ChartModel chart = slot.getSlot().getValue();
            // Waits up to 150 rounds of 100 ms, about 15 seconds, until the chart holds data with
            // a first value, so the trade opens on a loaded chart.
            for (int i = 0; i < 150 && (chart.getInstrumData() == null || chart.getInstrumData().getFirstValue() == null); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            slot.openTrade(TradeDirection.LONG);
            TradeInfo trade = chart.getTrade();
            ShadowLooper.idleMainLooper();

            // the corrected chart puts the trade 5.4 in profit (the injector's first play_along value, over quantity x amount),
            // whatever price the server sends
            for (int i = 0; i < 150 && Math.abs(trade.getProfit() - 5.4) > 1e-6; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals(5.4, trade.getProfit(), 1e-6);
        } finally {
            // The service is destroyed before the server it polls is stopped.
            polling.destroy();
            prices.stop();
        }
    }
}
