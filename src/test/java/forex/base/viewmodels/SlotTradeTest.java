/*
 * Robolectric tests for a chart slot's trades and for how the player is rebuilt from saved state.
 * pricedSlot creates MainService against a local PriceFeedServer, sends it a message through the
 * Messenger built from its binder, and waits until slot 0's chart has candles. The tests then
 * open, restore and close a trade, or change the interval before opening one. stopPolling runs
 * after each test and releases the service and the server whenever pricedSlot ran. Two further
 * tests need no service: one checks the fallback to the default pairs, the other checks the price
 * direction icon.
 */
package forex.base.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImageBindings;
import app.database.AppDatabase;
import app.di.GameApplication;
import app.di.GameModule;
import app.remoteconfig.ConfigLoader;
import app.res.DrawableIds;
import app.res.StringResources;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;
import forex.base.service.MainService;
import pricefeed.PriceFeedServer;

@RunWith(RobolectricTestRunner.class)
public class SlotTradeTest {

    /**
     * Set only by pricedSlot, so both fields stay null in tests that never poll, and stopPolling
     * skips those tests.
     */
    private PriceFeedServer prices;
    private ServiceController<MainService> polling;

    /** Slot 0 once the bound price service has polled the stand-in server and its candles have landed. */
    private SlotViewModel pricedSlot(Application app) throws Exception {
        prices = new PriceFeedServer();
        polling = Robolectric.buildService(MainService.class);
        // The URL is set before the service is created, so its polls reach the local server.
        ConfigLoader.getConfig(app).server_params.url = prices.url();
        MainService service = polling.create().get();
        // onBind is called directly, and the message goes through the Messenger built from the
        // returned binder.
        new Messenger(service.onBind(new Intent())).send(Message.obtain(null, 10));

        SlotViewModel slot = new SlotViewModel(app);
        slot.init(0);
        ChartModel chart = slot.getSlot().getValue();
        assertNotNull(chart);
        // Waits up to 150 times 100 ms, about fifteen seconds, for a non-empty value list. On
        // timeout the loop ends quietly and the later assertions fail instead.
        for (int i = 0; i < 150 && (chart.getInstrumData() == null || chart.getInstrumData().getValues() == null
                || chart.getInstrumData().getValues().isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        return slot;
    }

    @After
    public void stopPolling() {
        // polling is set only after prices has been created, so a non-null polling means there is
        // a server to stop.
        if (polling != null) {
            polling.destroy();
            prices.stop();
        }
    }

    @Test
    public void pricesPolledFromTheServerLetTheSlotOpenATradeThatOutlivesARestartAndClosesIntoTheHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SlotViewModel slot = pricedSlot(app);
        ChartModel chart = slot.getSlot().getValue();

        slot.openTrade(TradeDirection.LONG);
        assertTrue(chart.hasTrade());
        TradeInfo trade = chart.getTrade();
        // A positive open price shows that the trade was priced from the polled candles.
        assertTrue(trade.getOpenPrice() > 0);
        // A restart builds the player again from what was saved: the open trade is back in its slot.
        Workspace restored = new GameModule((GameApplication) app).providePlayer(new AppDatabase(app), ConfigLoader.getConfig(app), app);
        // Trades are compared by id, because providePlayer builds new objects from the saved
        // state.
        assertEquals(trade.id, restored.getCharts().get(0).getTrade().id);
        slot.closeTradeTraced();

        assertFalse(chart.hasTrade());
        // The closed trade is expected first among the last three stored trades, with an end date
        // set.
        TradeInfo stored = new AppDatabase(app).getLastThreeTrades().get(0);
        assertEquals(trade.id, stored.id);
        assertNotNull(stored.endDate);
    }

    @Test
    public void aSavedPlayerWhoseChartListIsNullStartsWithTheDefaultPairs() {
        Application app = RuntimeEnvironment.getApplication();
        GameModule module = new GameModule((GameApplication) app);
        // commit writes synchronously, so providePlayer reads the null chart list rather than an
        // earlier state.
        module.getSharedPreferences().edit().putString("PLAYER_STATE", "{\"charts\":null}").commit();

        Workspace player = module.providePlayer(new AppDatabase(app), ConfigLoader.getConfig(app), app);
        assertEquals(ConfigLoader.getConfig(app).default_pairs.size(), player.getCharts().size());
    }

    @Test
    public void aSlotWhoseIntervalChangedHasNoCandlesAndOpensNoTradeUntilTheNextPoll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SlotViewModel slot = pricedSlot(app);
        ChartModel chart = slot.getSlot().getValue();

        slot.intervalChanged(new AppDatabase(app).getIntervals().get(2)); // clears the slot's candles
        // With no candles, openTrade refuses the trade and posts the trade_no_data text to the
        // error LiveData.
        slot.openTrade(TradeDirection.LONG);

        assertFalse(chart.hasTrade());
        assertEquals(app.getString(StringResources.trade_no_data), slot.getError().getValue());
    }

    @Test
    public void thePriceIconPointsUpWhenThePriceRoseSinceTheLastCandleAndDownWhenItFell() {
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        InstrumentData pair = new InstrumentData();
        // The last candle is 1.1, so 1.2 counts as a rise and 1.0 as a fall. getCreatedFromResId
        // tells which drawable was set.
        pair.replaceValues(new ArrayList<>(List.of(new InstrumentValue(1.1), new InstrumentValue(1.1))));

        ImageBindings.bindPriceChangeIcon(icon, pair, 1.2);
        assertEquals(DrawableIds.ic_price_up, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        ImageBindings.bindPriceChangeIcon(icon, pair, 1.0);
        assertEquals(DrawableIds.ic_price_down, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
