/*
 * Watches results that are not closed for a loss above a configured threshold, then prepares a
 * dialog showing the loss, its share of margin plus loss, and an award. hasPendingShow opens that
 * dialog once and clears pending. show broadcasts the award as AWARD_RECEIVED with source
 * big_loose and logs it. The threshold and the award both come from big_loose_params in remote
 * config, which is reread on each check.
 */
package app.offers.bonus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.MoneyAward;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.offers.BigLooseParams;

import app.model.Quote;
import app.remoteconfig.ConfigLoader;
import app.res.AppResources;
import app.res.StyleRes;


import forex.base.fragment.BigLossFragment;
import forex.base.helper.AnalyticsHelper;

/*
    offer detail - big loss of money in trading
 */
public class BigLossOffer extends BaseOffer {

    /**
     * Helper passed to the constructor; this offer logs its events here rather than through the
     * injected base field.
     */
    private AnalyticsHelper analytics6;
    private BigLooseParams params;
    private double lossAmount;
    private int screenVersion;
    private int screenVersionCode;
    private double awardAmount;

    BigLossOffer(AnalyticsHelper analytics) {
        analytics6 = analytics;
    }

    private boolean isBigLoss(TradeInfo trade) {
        double additional_loss = -1 * trade.getProfit();
        params = ConfigLoader.getConfig(context).big_loose_params;
        // mValue 0 turns the check off; 1 or more is an absolute loss threshold; below 1 is a
        // fraction of margin, e.g. mValue 0.5 with margin 100 needs a loss above 50.
        if (params.mValue == 0)
            return false;
        // The assignment also clears a pending flag left from an earlier result when this one does
        // not qualify.
        if (params.mValue >= 1)
            pending = additional_loss > params.mValue;
        else
            pending = additional_loss > (trade.margin * params.mValue);
        return pending;
    }

    @Override
    public void onTradeResult(TradeInfo result) {
        if (!result.isClosed() && isBigLoss(result)){
            computeAward(result);
        }

    }

    @Override
    public void show() {
        Intent intent = new Intent("AWARD_RECEIVED");
        intent.putExtra("PARAM_AWARD_SOURCE", "big_loose");
        intent.putExtra("PARAM_AWARD", new MoneyAward(awardAmount));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        analytics6.logEventWithCustomizer("BIG_LOSS_OFFER_AWARD", null);
    }

    @Override
    public boolean isDisabled() {
        // Driven by a boolean app resource, not by remote config.
        return !context.getResources().getBoolean(AppResources.big_loss_offer_is_enabled);
    }

    @Override
    public boolean hasPendingShow() {
        if (pending) {
            showDialog(lossAmount, screenVersion, awardAmount);
            pending = !pending;
            return true;
        }
        return false;
    }

    private void showDialog(double lossAmount, int screenVersion, double awardAmount) {
        Activity activity = activityProvider.getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentManager dm = activityProvider.getFragmentManager();
            BigLossFragment megaDialog = BigLossFragment.newInstance(new Quote(lossAmount, screenVersion, awardAmount), screenVersionCode);
            megaDialog.setDialogListener(this);
            megaDialog.setStyle(DialogFragment.STYLE_NORMAL, StyleRes.Dialog_BAD_Transaction);
            megaDialog.show(dm, "openBigLossDialog");
            analytics6.logEventWithCustomizer("BIG_LOSS_OFFER_SHOW", null);
        }
    }

    private void computeAward(TradeInfo trade) {
        params = ConfigLoader.getConfig(context).big_loose_params;
        screenVersionCode = params.ScreenVersion;
        lossAmount = trade.getProfit() * -1;
        // Loss as a percent of margin plus loss: loss 60 and margin 100 give 6000 / 160 = 37.5,
        // rounded to 38.
        screenVersion = (int)Math.round(lossAmount * 100d / (trade.margin + lossAmount) );
        // An award above 1 is a fixed amount; otherwise it is that fraction of the loss rounded to
        // a whole number, e.g. 0.5 of a loss of 60 gives 30.
        if (params.Award > 1) {
            awardAmount = params.Award;
        }
        else {
            awardAmount = Math.round(lossAmount * params.Award);
        }

    }

}
