/*
 * Covers the trade history screen and its row formatting. The first test opens the main screen and
 * stores two closed EUR_USD trades, one losing 20 and one gaining 40. It then opens
 * HistoryActivity2, checks a row and taps the loss to see its result dialog. The other tests check
 * that a bound trade row follows later profit changes and that a hold longer than a week is
 * formatted with days.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.database.AppDatabase;
import app.di.GameApplication;
import app.offers.bonus.TradeResultDialogTest;
import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import forex.base.helper.MoneyFormat;
import forex.base.fragment.TradeResultFragment;

@RunWith(RobolectricTestRunner.class)
public class TradeHistoryTest {

    @Test
    public void theHistoryListsTheClosedTradesAndARowShowsItsResult() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        MainScreenTest.openMainScreen(game);
        AppDatabase trades = new AppDatabase(game);
        for (double close : new double[] {1.0999, 1.1002}) { // quantity 100000 (EUR/USD's digits), amount 2: -20 and 40
            // The winner closes at the current time and the loser 1000 ms earlier, so the winner
            // is the newer trade and the loss becomes the second row.
            TradeInfo trade = new TradeInfo(0L, TradeDirection.LONG, (close - 1.1) * 200000, "EUR_USD", close > 1.1, 1000,
                    new Date(System.currentTimeMillis() - 60000), new Date(System.currentTimeMillis() - (close > 1.1 ? 0 : 1000)), 1.1, close, 2);
            trade.id = trades.insertTrade(trade);
            trades.updateTradeHistory(trade, null);
        }

        // The screen is built after both trades are stored, so its first load reads both.
        FragmentActivity history = Robolectric.buildActivity(HistoryActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = history.findViewById(ViewIds.history_recycle);
        // Exact sizing lays out both rows so that getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> row = TradeResultDialogTest.texts(list.getChildAt(1), new ArrayList<>());
        assertTrue(row.toString(), row.contains("EUR/USD") && row.contains("1.10000")); // open price in the pair's digits

        list.getChildAt(1).performClick(); // the older trade, the loss
        ShadowLooper.idleMainLooper();
        TradeResultFragment result = (TradeResultFragment) history.getSupportFragmentManager().findFragmentByTag("SPO");
        List<String> shown = TradeResultDialogTest.texts(result.getView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("-$ 20,00"));
    }

    @Test
    public void aShownTradeRowFollowsItsTradesProfit() {
        // Inflates the trade row layout on its own, with no parent, to check its binding in
        // isolation.
        ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), LayoutIds.trade_layout, null, false);
        TradeInfo trade = new TradeInfo(0L, TradeDirection.LONG, -20, "EUR_USD", false, 1000, new Date(), null, 1.1, 1.1, 2);
        row.setVariable(BR.tradeInfo, trade);
        row.executePendingBindings();

        trade.setProfit(40); // as a price poll does for an open trade
        // Running the pending bindings again must pick up the new profit, so the row text matches
        // MoneyFormat's form of 40.0.
        row.executePendingBindings();
        assertTrue(TradeResultDialogTest.texts(row.getRoot(), new ArrayList<>()).contains(MoneyFormat.formatMoney(40.0)));
    }

    @Test
    public void aTradeHeldOverAWeekShowsItsDaysInTheHistory() {
        Date opened = new Date(0);
        // 8 × 86400000 + 3 × 3600000 = 702000000 ms after opened, that is 8 days and 3 hours,
        // shown zero-padded with a trailing space.
        Date closed = new Date(8 * 86400000L + 3 * 3600000L);
        assertEquals("08d 03h ", MoneyFormat.formatDuration(RuntimeEnvironment.getApplication(), opened, closed));
    }
}
