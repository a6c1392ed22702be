/*
 * Callback contract for receiving a TradeInfo value.
 */
package app.adapters

import com.cyvovia.game.models.TradeInfo

interface TradeInfoListener {
    fun onTradeInfo(tradeInfo: TradeInfo);
}
