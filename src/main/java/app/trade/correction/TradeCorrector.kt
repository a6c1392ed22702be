package app.trade.correction

import com.cyvovia.game.models.InstrumentsDataResponse.Candle

interface TradeCorrector {
    /**
     * ID of the trade this corrector was started for.
     */
    val tradeId:Long
    /**
     * Corrects values (candles) for the current trade.
     */
    fun getCorrectedValues(values: List<Candle>):List<Candle>

    /**
     * Returns the serialized state of the current trade corrections
     */
    fun getSnapshot():String
}
