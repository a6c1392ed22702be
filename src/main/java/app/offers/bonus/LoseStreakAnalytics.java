/*
 * onTradeResult starts the streak scan only for trades that are not closed, and the scan sets
 * pending. hasPendingShow then clears pending by opening the dialog. If there is no fragment
 * manager, pending stays set for a later call.
 */
package app.offers.bonus;

import android.util.Log;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;

import forex.base.fragment.UnsuccessfulTradesDialogFragment;
import forex.base.helper.AnalyticsHelper;

import app.database.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs a LOSE_LINE event once the latest trades include three or more in a row that are not
 * closed, and then shows the last three trades in the unsuccessful-trades dialog.
 */
public class LoseStreakAnalytics extends BaseOffer {

    protected AnalyticsHelper streakAnalytics;

    protected AppDatabase tradeHistory;

    public LoseStreakAnalytics(Workspace workspace) {
        workspace.getAccount();
    }

    private void checkLoseStreak() {
        int loseStreak = 0;
        List<TradeInfo> trades = tradeHistory.getRecentClosedTrades(15);
        // Sorting in place by end date, newest first, means the loop counts only the run at the
        // head of the list. For example, not closed, not closed, closed, not closed gives 2.
        Collections.sort(trades, (o1, o2) -> o2.getEndDate().compareTo(o1.getEndDate()));
        for (TradeInfo trade : trades) {
            if (!trade.isClosed()) {
                loseStreak++;
            } else {
                break;
            }
        }
        if (loseStreak >= 3) {
            // Copied into a final local because the lambda cannot capture the counter, which
            // changes.
            final int streak = loseStreak;
            streakAnalytics.logEventWithCustomizer("LOSE_LINE", bundle -> bundle.putInt("count", streak));
            Log.d("FG_ANALYTICS", "LOSE_LINE_" + loseStreak);
            pending = true;
        }
    }

    @Override
    public boolean hasPendingShow() {
        if (pending && activityProvider.getFragmentManager() != null) {
            UnsuccessfulTradesDialogFragment.newInstance(new ArrayList<>(tradeHistory.getLastThreeTrades()))
                    .show(activityProvider.getFragmentManager(), "UnsuccessfulTradesDialog");
            pending = false;
            return true;
        }
        return false;
    }

    @Override
    public void onTradeResult(TradeInfo trade) {
        if (!trade.isClosed()) {
            checkLoseStreak();
        }
    }
}
