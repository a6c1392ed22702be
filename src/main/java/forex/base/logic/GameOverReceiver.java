/*
 * Detects the end of a game from balance changes. When the workspace account is inactive and the
 * balance falls under 1.00, it logs a GAME_OVER analytics event with per-chart details, marks the
 * account active, bumps a game counter kept in SharedPreferences and broadcasts GAME_OVER locally.
 * The constructor runs the same check once against the current balance, and a lock keeps checks
 * from overlapping.
 */
package forex.base.logic;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.Workspace;

import forex.base.helper.AnalyticsHelper;

public class GameOverReceiver extends BaseReceiver {

    /**
     * Guards onBalanceChanged so the check, the flag change and the counter update happen as one
     * step.
     */
    private final Object lock = new Object();

    private Context context;
    private Workspace game;
    private AnalyticsHelper analytics;

    public GameOverReceiver(Context context, LocalBroadcastManager localBroadcastManager, Workspace game, AnalyticsHelper analytics) {
        super(localBroadcastManager);
        this.context = context;
        this.game = game;
        this.analytics = analytics;
        // Checks right away, so an inactive account whose balance is already below 1.00 at
        // creation ends the game without waiting for a broadcast.
        onBalanceChanged(this.game.getAccount().getBalance());
    }

    private int getGameCount() {
        return context.getSharedPreferences(PartnerBroadcasts.StatisticsKeys.preferencesName, Context.MODE_PRIVATE).getInt(PartnerBroadcasts.StatisticsKeys.gameOverCountKey, 0);
    }

    private void incrementGameCount() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(PartnerBroadcasts.StatisticsKeys.preferencesName, Context.MODE_PRIVATE);
        // This is a read-modify-write with apply(); the lock in onBalanceChanged keeps two
        // increments from this receiver from reading the same value.
        sharedPrefs.edit().putInt(PartnerBroadcasts.StatisticsKeys.gameOverCountKey, getGameCount() + 1).apply();

    }

    @Override
    public void onBalanceChanged(double balance) {
        synchronized (lock) {
            // setActive(true) below makes this condition false afterwards, so repeated low-balance
            // broadcasts report one game over until the account is set inactive again.
            if (!game.getAccount().isActive() && balance < 1.00) {
                analytics.logEventWithCustomizer("GAME_OVER", (data) -> {
                    data.putInt("number", getGameCount());
                    data.putInt("trades_count", game.getAccount().getTotalAmount());
                    // Usage ratio as a truncated percentage, for example 0.456 gives 45.
                    data.putInt("trader_index", (int) (game.getAccount().getUsageRatio() * 100));
                    // Slot keys are numbered in the order getCharts() returns the charts, starting
                    // at 0.
                    int slotIndex = 0;
                    for (ChartModel chartModel : game.getCharts()) {
                        if (chartModel.getPair() != null) {
                            data.putString("slot_pair_" + slotIndex, chartModel.getPair().getTitle());
                        } else {
                            data.putString("slot_pair_" + slotIndex, "null");
                        }
                        if (chartModel.getTrade() != null) {
                            data.putDouble("slot_profit_" + slotIndex, chartModel.getTrade().getProfit());
                            data.putString("slot_type_" + slotIndex, chartModel.getTrade().getType() == TradeDirection.LONG ? "up" : "down");
                        } else {
                            // Marker value for a slot without an open trade
                            data.putDouble("slot_profit_" + slotIndex, 1234567890.);
                            data.putString("slot_type_" + slotIndex, "null");
                        }
                        slotIndex++;
                    }
                });
                game.getAccount().setActive(true);
                incrementGameCount();
                localManager.sendBroadcast(new Intent("GAME_OVER"));
            }
        }
    }

    @Override
    protected IntentFilter createFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CHANGE_BALANCE");
        return intentFilter;
    }
}
