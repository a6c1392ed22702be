/*
 * Remembers a trade whose profit reaches the configured profit_to_show_share and, on
 * hasPendingShow, opens the trade result dialog with that trade's instrument history and an
 * auto-close period. showFor opens the same dialog at once without that period. show shares the
 * remembered trade and logs it with rounded profit and a group id taken from the time since the
 * dialog was last shown. stopAndNotify drops the remembered trade.
 */
package app.offers.bonus;

import android.os.Bundle;

import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.settings.Config;

import app.database.AppDatabase;
import app.remoteconfig.ConfigLoader;
import forex.base.viewmodels.TradeViewModel;

import forex.base.fragment.TradeResultFragment;
import forex.base.helper.TradeShareHelper;


import java.util.ArrayList;
import java.util.Date;

public class TradeResultDialogOffer extends BaseOffer {
    protected AppDatabase tradeHistory;
    private Date lastShowDate;

    private TradeInfo pendingTrade;
    /**
     * Fallback auto-close period, used when remote config is unavailable.
     */
    private int dialogPeriod = 7;

    @Override
    public void onTradeResult(TradeInfo tradeResult) {
        // Inclusive comparison: a profit exactly at the threshold qualifies, and a later
        // qualifying trade replaces the remembered one.
        if (tradeResult.getProfit() >= ConfigLoader.getConfig(context).profit_to_show_share) {
            pending = true;
            pendingTrade = tradeResult;
        }
    }

    @Override
    public void show() {
        Date d2 = new Date();
        long diff = d2.getTime() - lastShowDate.getTime();
        // Joda's Period built from a duration holds only the seconds component, so 125000 ms (2
        // min 5 s) gives 5.
        int groupID = new org.joda.time.Period(diff).getSeconds();
        if (context != null && pendingTrade != null) {
            TradeShareHelper helper = new TradeShareHelper(context);
            helper.shareTrade(pendingTrade);
        }

        analytics.logEventWithCustomizer("RESULT_DLG_SHARE_PROFIT", bundle -> {
            if (pendingTrade != null) {
                // profit rounded to tens
                bundle.putDouble("value", Math.round(pendingTrade.getProfit() / 10.0) * 10.0);
                // Whole profit, e.g. 137.4 gives 137 here and 140 for the value rounded to tens
                // above.
                bundle.putInt("profit", (int)Math.round(pendingTrade.getProfit()));
            }
            bundle.putInt("group_id", groupID);
        });
    }

    @Override
    protected void stopAndNotify() {
        super.stopAndNotify();
        // Drops the remembered trade once the base stop has run.
        pendingTrade = null;
    }

    @Override
    public boolean hasPendingShow() {
        // Needs a remembered trade as well as the flag; pending is cleared only when the dialog is
        // opened.
        if (pending && pendingTrade != null) {
            showDialog(pendingTrade, true);
            pending = false;
            return true;
        }
        return false;
    }

    /**
     * Also replaces the remembered trade, so a later show shares this one.
     */
    public void showFor(TradeInfo result) {
        pendingTrade = result;
        if (pendingTrade != null)
            showDialog(pendingTrade, false);
    }

    private void showDialog(TradeInfo finalResult, boolean waitForClose) {
        ArrayList<InstrumentValue> instrumentValues = tradeHistory.getTradeHistory(finalResult.getId());
        TradeResultFragment dialog = TradeResultFragment.newInstance(finalResult, instrumentValues, waitForClose);
        Config config = ConfigLoader.getConfig(context);
        TradeViewModel model = new TradeViewModel(context);
        dialog.setListener(this);
        if (waitForClose) {
            // The period is set only for the auto-closing variant, from config or the default of
            // 7.
            int period = config != null ? config.result_trade_dialog_show_period : dialogPeriod;
            model.setDuration(period);
        }
        model.setView(this);
        model.open(finalResult, instrumentValues, waitForClose, false);
        dialog.setTradeHelper(model);
        // The dialog is added by transaction, and commitAllowingStateLoss lets the commit go
        // through even after the activity state is saved; lastShowDate is stamped only here.
        if (activityProvider.getFragmentManager() != null) {
            activityProvider.getFragmentManager()
                    .beginTransaction()
                    .add(dialog, "SPO")
                    .commitAllowingStateLoss();
            analytics.logEventWithCustomizer("SHOW_RESULT_TRADE_DLG", null);
            lastShowDate = new Date();
        }
    }
}
