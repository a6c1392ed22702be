/*
 * Holds the market state under the JSON key map, with all-null fields by default.
 */
package com.cyvovia.game.models

import com.google.gson.annotations.SerializedName

public data class MarketStateResponseMap (
    @SerializedName("map") val response: MarketStateResponse = MarketStateResponse(null, null, null)
)
