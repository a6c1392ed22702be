/*
 * Counts consecutive closed trades with positive profit. Once the stored streak reaches three and
 * canShowRateOffer allows it, the offer sets pending and restarts the streak. The count is kept in
 * a field and copied to preferences after every result.
 */
package app.offers.bonus;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;

import app.callbacks.StoreInfo;
import app.settings.AvatarTapState;

/*
    offer for positive trades series
 */
public class PositiveTradesOffer extends RateBonusOffer {
    private int successStreak = 0;

    PositiveTradesOffer(Workspace divider, AvatarTapState logger, StoreInfo adapter) {
        super(divider, logger, adapter);
        triggerName = "POSITIVE_TRADES_LINE";
    }

    @Override
    public void onTradeResult(TradeInfo result) {
        // Any result that is not both closed and profitable resets the streak to zero.
        if (result.isClosed() && result.getProfit() > 0) {
            successStreak++;
        } else {
            successStreak = 0;
        }
        saveSuccessStreak(successStreak);
        if (canShowRateOffer()) {
            // Reads the stored copy: three wins in a row give 3, set pending and put the streak
            // back to 0.
            if (loadSuccessStreak() >= 3) {
                pending = true;
                successStreak = 0;
                saveSuccessStreak(successStreak);
            }
        }
    }

    /**
     * Stores the streak count under KEY_SUCCESS_TRADE_COUNT.
     */
    private void saveSuccessStreak(int streak) {
        prefs.edit().putInt("KEY_SUCCESS_TRADE_COUNT", streak).apply();
    }

    private long loadSuccessStreak() {
        return prefs.getInt("KEY_SUCCESS_TRADE_COUNT", 0);
    }

    @Override
    public void resetState() {
        // Clears both the field and the stored streak.
        successStreak = 0;
        saveSuccessStreak(successStreak);
    }
}
