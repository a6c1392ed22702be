package app.trade.correction

import com.google.gson.annotations.SerializedName
import com.cyvovia.game.models.TradeDirection

/**
 * Parameters used to inject fake candles into a trade chart
 */
data class TradeInjectionParams(
    @field:SerializedName("injection_mode")
    val injectionMode:String,
    @field:SerializedName("start_value")
    val startValue:Double,
    @field:SerializedName("digits")
    val digits:Long,
    @field:SerializedName("pip_volume")
    val pipVolume:Double,
    @field:SerializedName("trade_type")
    val tradeType:TradeDirection,
    @field:SerializedName("interval")
    val interval:Long
)
