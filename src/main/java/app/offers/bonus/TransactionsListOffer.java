/*
 * After each result that is not closed, reads the three most recent trades and sorts them newest
 * first. If all three are not closed and none of their end times equals the last saved one, they
 * are marked pending. hasPendingShow shows the unsuccessful trades dialog for them and saves the
 * newest end time in a separate TRADES preferences file, so the same set is not offered twice.
 */
package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyvovia.game.models.TradeInfo;

import app.database.AppDatabase;
import app.res.StyleRes;

import forex.base.fragment.UnsuccessfulTradesDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
    offers details for 3 unsuccessful transactions in a row
 */
public class TransactionsListOffer extends BaseOffer {
    protected AppDatabase tradeHistory;
    /**
     * Separate TRADES preferences file, opened from the constructor's context rather than from the
     * injected prefs.
     */
    private SharedPreferences tradesPrefs;

    private ArrayList<TradeInfo> pendingTrades;

    public TransactionsListOffer(Context context) {
        tradesPrefs = context.getSharedPreferences("TRADES", Context.MODE_PRIVATE);
    }

    private void showTransactionsDialog(ArrayList<TradeInfo> trades) {
        FragmentManager dm = activityProvider.getFragmentManager();
        if (!activityProvider.getActivity().isFinishing()) {
            DialogFragment megaDialog = UnsuccessfulTradesDialogFragment.newInstance(trades);
            megaDialog.setStyle(DialogFragment.STYLE_NORMAL, StyleRes.Dialog_BAD_Transaction);
            megaDialog.show(dm, "openTransactionsDialog");
        }
    }

    private void checkPendingTrades() {
        int trades_count = 3;
        ArrayList<TradeInfo> lastTrades = tradeHistory.getRecentTrades(trades_count);
        // Descending by end date, so index 0 is the newest trade, which saveLastTradeTime relies
        // on.
        Collections.sort(lastTrades, (tradeInfo, t1) -> t1.getEndDate().compareTo(tradeInfo.getEndDate()));
        int count = countLosingTail(lastTrades, 0);
        if (count == trades_count &&
                !toTimestamps(lastTrades).contains(loadLastTradeTime())) {
            pending = true;
            pendingTrades = lastTrades;
        }
    }

    private long loadLastTradeTime() {
        // -1 means no set has been shown yet.
        return tradesPrefs.getLong("LAST TRADE", -1);
    }

    private void saveLastTradeTime() {
        // Saves the newest trade's end time, which the next check compares against.
        long timestamp = pendingTrades.get(0).getEndDate().getTime();
        tradesPrefs.edit().putLong("LAST TRADE", timestamp).apply();
    }

    @Override
    public void onTradeResult(TradeInfo result) {
        if (!result.isClosed())
            checkPendingTrades();
    }

    @Override
    public boolean hasPendingShow() {
        if (pending) {
            showTransactionsDialog(pendingTrades);
            pending = !pending;
            saveLastTradeTime();
        }
        return pending;
    }

    private int countLosingTail(List<TradeInfo> trades, int count) {
        // Counts from the start of the list until the first closed trade, added to the start
        // value, e.g. not closed, not closed, closed gives 2.
        for (TradeInfo transaction : trades) {
            if (!transaction.isClosed())
                count++;
            else
                break;
        }
        return count;
    }

    private List<Long> toTimestamps(ArrayList<TradeInfo> trades) {
        List<Long> ints = new ArrayList<>();
        for (TradeInfo x : trades)
            ints.add(x.getEndDate().getTime());
        return ints;
    }

}
