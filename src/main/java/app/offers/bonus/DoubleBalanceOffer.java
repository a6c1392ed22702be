/*
 * Arms the inherited rate offer once: when the balance first reaches twice the starting balance,
 * it stores a flag so later trades never trigger it again. The rate dialog, gating and reminder
 * logic all come from RateBonusOffer.
 */
package app.offers.bonus;

import android.content.res.Resources;

import app.settings.AvatarTapState;
import app.callbacks.StoreInfo;
import com.game.app.R;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;

public class DoubleBalanceOffer extends RateBonusOffer {

    private final Double beginBalance;

    DoubleBalanceOffer(Resources resources, Workspace workspace, AvatarTapState avatarTapState,
                              StoreInfo storeInfo) {
        super(workspace, avatarTapState, storeInfo);
        // The starting balance is parsed from a string resource, and a value that is not a number
        // throws NumberFormatException here. For example, a starting balance of 1000 means the
        // offer fires at a balance of 2000 or more.
        this.beginBalance = Double.valueOf(resources.getString(R.string.begin_balance));
        this.triggerName = "DOUBLE_BALANCE";
    }

    @Override
    public void onTradeResult(TradeInfo trade) {
        if (canShowRateOffer()) {
            if (!prefs.getBoolean("KEY_IS_REACHED_DOUBLE_BALANCE", false)) {
                if (user.getAccount().getBalance() >= beginBalance * 2) {
                    prefs.edit().putBoolean("KEY_IS_REACHED_DOUBLE_BALANCE", true).apply();
                    pending = true;
                }
            }
        }
    }
}
