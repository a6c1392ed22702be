/*
 * Checks that a config update leaves an open trade in place. The test opens the main screen, saves
 * a new long trade on the first slot's pair and attaches it to the slot. It then broadcasts
 * CONFIG_UPDATED twice. The slot must still hold the same trade object, and the database must
 * still find it by id.
 */
package forex.base.logic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import app.database.AppDatabase;
import app.di.GameApplication;
import forex.base.activities.MainScreenTest;

@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateKeepsOpenTradeTest {

    @Test
    public void aConfigUpdateKeepsTheOpenTradeOfASlotWhosePairTheConfigStillHas() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainScreenTest.openMainScreen(game);
        ChartModel slot = game.getCurrentUser().getCharts().get(0);
        TradeInfo trade = new TradeInfo(TradeDirection.LONG, new Date(), slot.getPair().getId(),
                slot.getPair().getTitle(), 1.1, 20, slot.getPair().getDigits());
        // The id returned by the insert is set on the object so the lookup at the end can use it.
        trade.id = new AppDatabase(game).insertTrade(trade);
        slot.setTrade(trade);

        for (int i = 0; i < 2; i++) { // the saved state is there: BalanceReceiver syncs the slots' pairs with the config
            // Local broadcasts are delivered on the main looper, which is run right after each
            // send so the receiver has handled it before the next one.
            LocalBroadcastManager.getInstance(game).sendBroadcast(new Intent("CONFIG_UPDATED"));
            ShadowLooper.idleMainLooper();
        }

        // assertSame demands the very same instance, not merely an equal trade.
        assertSame(trade, slot.getTrade());
        assertNotNull(new AppDatabase(game).getTradeById(trade.id));
    }
}
