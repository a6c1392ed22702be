/*
 * Keeps the latest trade result and, on the next hasPendingShow call, posts a short centered toast
 * to the main thread saying won or lost, followed by the formatted profit.
 */
package app.offers.bonus;

import android.view.Gravity;
import android.widget.Toast;

import com.cyvovia.game.models.TradeInfo;

import app.res.StringResources;

import forex.base.helper.MoneyFormat;

public class TradeResultToastOffer extends BaseOffer {

    private TradeInfo pendingResult;

    TradeResultToastOffer() {
    }


    @Override
    public void onTradeResult(TradeInfo result) {
        pending = true;
        pendingResult = result;
    }

    @Override
    public boolean hasPendingShow() {
        if (pendingResult != null) {
            // Profit and closed state are copied before posting, because pendingResult is cleared
            // before the posted toast runs.
            final double mProfit = pendingResult.getProfit();
            final boolean mClosed = pendingResult.isClosed();
            handler.post(() -> {
                String text = context.getString(mClosed ? StringResources.you_won : StringResources.you_lose);
                text = text + " " + MoneyFormat.formatPrice(mProfit);
                Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            });
        }
        pendingResult = null;
        // Returns true on both paths, including when no result was waiting.
        return true;
    }

}
