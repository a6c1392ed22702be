package app.trade.correction

import com.cyvovia.game.models.InstrumentsDataResponse.Candle

interface TradeValuesInjector {
    /**
     * Modifies the latest candle value to follow the fake trading chart
     */
    fun adjustLatestCandle(candles:MutableList<Candle>, step:Int, params: TradeInjectionParams)
    /**
     * Injects fake candles into the provided list, going [stepsBack] steps back
     */
    fun injectFakeCandles(candles:MutableList<Candle>, stepsBack:Int, params: TradeInjectionParams)
}
