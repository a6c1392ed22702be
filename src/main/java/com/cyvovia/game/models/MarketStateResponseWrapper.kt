/*
 * Top-level Gson envelope: the market state payload under data, plus a success flag that defaults
 * to false.
 */
package com.cyvovia.game.models

import com.google.gson.annotations.SerializedName

public data class MarketStateResponseWrapper (
    @SerializedName("data") val data: MarketStateResponseMap = MarketStateResponseMap(),
    @SerializedName("success") val isSuccess: Boolean        = false
)
