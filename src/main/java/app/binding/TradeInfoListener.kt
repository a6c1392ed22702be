/*
 * Receives TradeInfo updates through onTradeInfo, on top of ViewProvider's members.
 */
package app.binding

import com.cyvovia.game.models.TradeInfo

interface TradeInfoListener: ViewProvider
{
    fun onTradeInfo(tradeInfo: TradeInfo)
}
