package forex.base.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.di.GameModule;
import app.remoteconfig.ConfigLoader;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;
import forex.base.service.MainService;
import pricefeed.PriceFeedServer;

@RunWith(RobolectricTestRunner.class)
public class SlotTradeTest {

    @Test
    public void pricesPolledFromTheServerLetTheSlotOpenATradeThatOutlivesARestartAndClosesIntoTheHistory() throws Exception {
        PriceFeedServer prices = new PriceFeedServer();
        ServiceController<MainService> polling = Robolectric.buildService(MainService.class);
        try {
            Application app = RuntimeEnvironment.getApplication();
            ConfigLoader.getConfig(app).server_params.url = prices.url();
            MainService service = polling.create().get();
            new Messenger(service.onBind(new Intent())).send(Message.obtain(null, 10));

            SlotViewModel slot = new SlotViewModel(app);
            slot.init(0);
            ChartModel chart = slot.getSlot().getValue();
            assertNotNull(chart);
            for (int i = 0; i < 150 && (chart.getInstrumData() == null || chart.getInstrumData().getFirstValue() == null); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }

            slot.openTrade(TradeDirection.LONG);
            assertTrue(chart.hasTrade());
            TradeInfo trade = chart.getTrade();
            // A restart builds the player again from what was saved: the open trade is back in its slot.
            Workspace restored = new GameModule((GameApplication) app).providePlayer(new AppDatabase(app), ConfigLoader.getConfig(app), app);
            assertEquals(trade.id, restored.getCharts().get(0).getTrade().id);
            slot.closeTradeTraced();

            assertFalse(chart.hasTrade());
            TradeInfo stored = new AppDatabase(app).getLastThreeTrades().get(0);
            assertEquals(trade.id, stored.id);
            assertNotNull(stored.endDate);
        } finally {
            polling.destroy();
            prices.stop();
        }
    }
}
