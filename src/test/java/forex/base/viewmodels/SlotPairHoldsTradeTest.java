/*
 * Checks that switching a slot to a pair whose open trade no slot shows loads that trade into the
 * slot's chart. The test opens the main screen first. It then stores a trade in the app database
 * for a pair other than the slot's. Finally it polls the main looper until the lookup, done on
 * another thread, lands.
 */
package forex.base.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import forex.base.activities.MainScreenTest;

@RunWith(RobolectricTestRunner.class)
public class SlotPairHoldsTradeTest {

    @Test
    public void choosingThePairOfAHiddenOpenTradeShowsThatTradeInTheSlot() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainScreenTest.openMainScreen(game);
        SlotViewModel slot = new SlotViewModel(game);
        slot.init(0);
        ChartModel chart = slot.getSlot().getValue();
        TradingPair other = null;
        // Takes the first configured pair that differs from the slot's. other stays null if the
        // config has only one pair, and building the trade then throws.
        for (TradingPair pair : ConfigLoader.getConfig(game).pairs) {
            if (!pair.equals(chart.getPair())) {
                other = pair;
                break;
            }
        }
        // an open trade on another pair that no slot shows
        long id = new AppDatabase(game).insertTrade(
                new TradeInfo(TradeDirection.LONG, new Date(), other.getId(), other.getTitle(), 1.10, 2, 1000));

        slot.pairChanged(other);
        // At most 50 rounds of 20 ms, about a second; the assertions run either way.
        for (int i = 0; i < 50 && !chart.hasTrade(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20); // the hold looks the trades up off the main thread
        }
        assertNotEquals(null, chart.getTrade());
        assertEquals(id, chart.getTrade().getId());
    }
}
