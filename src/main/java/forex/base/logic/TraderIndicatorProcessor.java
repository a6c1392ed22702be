/*
 * Turns closed trades into periodic analytics about the account's usage ratio. onTradeClosed hands
 * its work to AsyncTaskEx.executeOnExecutor. Once the account's total amount reaches firstStep and
 * at least secondStep more have passed since the last report, that work logs which threshold range
 * the ratio falls in and a recent-history comparison. It then saves the total in a Counter, stored
 * as JSON in SharedPreferences. CONFIG_UPDATED swaps in new TimingSettings from the shared Config.
 */
package forex.base.logic;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.settings.TimingSettings;

import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.Counter;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import com.google.gson.Gson;

import app.database.AppDatabase;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.TradeHistoryForecaster;
import forex.base.util.AsyncTaskEx;

import java.util.List;

public class TraderIndicatorProcessor extends BaseReceiver {

    private final Gson gson = new Gson();
    private final SharedPreferences prefs;
    /**
     * count holds the total amount at the last report and survives restarts as JSON under the
     * STATISTIC_STATE preference key.
     */
    private Counter stats = new Counter();
    private TimingSettings indicatorConfig;
    private Workspace game;
    private AppDatabase history;
    private AnalyticsHelper analytics;
    private Config config;

    public TraderIndicatorProcessor(LocalBroadcastManager manager, SharedPreferences prefs, Workspace game, AnalyticsHelper analytics, AppDatabase history, Config config) {
        super(manager);
        this.prefs = prefs;
        this.game = game;
        this.analytics = analytics;
        this.history = history;
        this.config = config;
        // A Config without trader_indicator_cfg falls back to default TimingSettings, so
        // indicatorConfig is not null after construction.
        this.indicatorConfig = config.trader_indicator_cfg != null ? config.trader_indicator_cfg : new TimingSettings();
        // Restore the persisted statistics from the previous session
        if (prefs.contains("forex.base.logic.TraderIndicatorProcessor.STATISTIC_STATE")) {
            String jsonStats = prefs.getString("forex.base.logic.TraderIndicatorProcessor.STATISTIC_STATE", gson.toJson(new Counter()));
            this.stats = gson.fromJson(jsonStats, Counter.class);
        }
    }

    private void logLastIndexEvent(AccountModel accountModel) {
        // Runs only when the total amount exceeds maxStep; it compares the share of the last
        // maxStep trades with isClosed() set against the usage ratio, and the divisor is maxStep
        // even if fewer trades come back.
        if (accountModel.getTotalAmount() > this.indicatorConfig.maxStep) {
            int sumWinTrades = 0;
            List<TradeInfo> trades = history.getRecentClosedTrades(this.indicatorConfig.maxStep);
            for (TradeInfo trade : trades) {
                if (trade.isClosed()) {
                    sumWinTrades++;
                }
            }
            // For example, 7 of maxStep 10 gives 0.7, and against a usage ratio of 0.45 the
            // difference is 25 percent.
            double winIndex = (double) sumWinTrades / (double) this.indicatorConfig.maxStep;
            if (winIndex > accountModel.getUsageRatio()) {
                int winIndexPercent = (int) ((winIndex - accountModel.getUsageRatio()) * 100);
                // Report the difference in buckets of ten percent
                for (int i = 0; i <= 100; i += 10) {
                    // Buckets are (0,10], (10,20] and so on: 25 logs USER_LAST_INDEX_20_30, while
                    // a difference that truncates to 0 logs nothing.
                    if (winIndexPercent > i && winIndexPercent <= i + 10) {
                        analytics.logEventWithCustomizer("USER_LAST_INDEX_" + i + "_" + (i + 10), null);
                        Log.d("FG_ANALYTICS", "USER_LAST_INDEX_" + i + "_" + (i + 10) + " " + stats.count);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected IntentFilter createFilter() {
        IntentFilter firingFilter = new IntentFilter();
        firingFilter.addAction("TRADE_CLOSED");
        firingFilter.addAction("CONFIG_UPDATED");
        return firingFilter;
    }

    @Override
    public void onTradeClosed(TradeInfo tradeInfo) {
        AsyncTaskEx.executeOnExecutor(() -> {
            AccountModel accountModel = game.getAccount();
            // With firstStep 10, secondStep 5 and a stored count of 10, a total of 14 does
            // nothing, 15 reports and stores 15, and the next report comes at 20.
            if (accountModel.getTotalAmount() >= this.indicatorConfig.firstStep) {
                if (accountModel.getTotalAmount() - this.stats.count >= this.indicatorConfig.secondStep) {
                    logIndexRange(accountModel);
                    logLastIndexEvent(accountModel);
                    saveStatistics(accountModel);
                }
            } else if (this.stats.count > 0) {
                this.stats.count = 0;
                prefs.edit().putString("forex.base.logic.TraderIndicatorProcessor.STATISTIC_STATE", gson.toJson(stats)).apply();
            }
        });
    }

    private void saveStatistics(AccountModel accountModel) {
        this.stats.count = accountModel.getTotalAmount();
        prefs.edit().putString("forex.base.logic.TraderIndicatorProcessor.STATISTIC_STATE", gson.toJson(stats)).apply();
    }

    private void logIndexRange(AccountModel accountModel) {
        List<Integer> thresholds = this.indicatorConfig.thresholds;
        if (thresholds.size() > 0) {
            int i = 0;
            // Thresholds [30, 60] give the ranges [0,30), [30,60) and [60,100); a ratio of 0.45
            // gives 45 and logs USER_TRADE_INDEX_30_60.
            while (i <= thresholds.size()) {
                // The first range starts at zero, the last one ends at 100
                int min = i == 0 ? 0 : thresholds.get(i - 1);
                int max = i == thresholds.size() ? 100 : thresholds.get(i);
                int winPercent = (int) (accountModel.getUsageRatio() * 100.0d);
                if (winPercent >= min && winPercent < max) {
                    logTradeIndexEvent(min, max);
                    return;
                } else if (winPercent == 100) {
                    logTradeIndexEvent(-1, 100);
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    private void logTradeIndexEvent(int min, int max) {
        StringBuilder tradeIndexEventTitle = new StringBuilder("USER_TRADE_INDEX");
        // A negative min drops the lower bound from the event name.
        if (min >= 0) {
            tradeIndexEventTitle.append("_" + min);
        }
        tradeIndexEventTitle.append("_" + max);
        analytics.logEventWithCustomizer(tradeIndexEventTitle.toString(), null);
        Log.d("FG_ANALYTICS", tradeIndexEventTitle.toString() + " " + this.stats.count);
        // When extrapolateTrend with thirdStep and the history exceeds fourthStep, a second event
        // with the _PF suffix follows.
        boolean lossTrade = TradeHistoryForecaster.extrapolateTrend(this.indicatorConfig.thirdStep, history) > this.indicatorConfig.fourthStep;
        if (lossTrade) {
            analytics.logEventWithCustomizer((tradeIndexEventTitle.toString() + "_PF"), null);
            Log.d("FG_ANALYTICS", tradeIndexEventTitle.toString() + " " + this.stats.count);
        }
    }

    @Override
    protected void onConfigUpdated() {
        // Takes the new settings only when Config holds a non-null object that differs by
        // reference; a null keeps the current settings.
        if (this.indicatorConfig != this.config.trader_indicator_cfg && this.config.trader_indicator_cfg != null) {
            this.indicatorConfig = this.config.trader_indicator_cfg;
        }
    }
}
