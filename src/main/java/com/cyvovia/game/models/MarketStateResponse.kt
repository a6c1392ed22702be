/*
 * Gson maps the JSON key s to state; all three fields are nullable strings.
 */
package com.cyvovia.game.models

import com.google.gson.annotations.SerializedName

public data class MarketStateResponse(
    @SerializedName("s") val state: String?,
    @SerializedName("open_date") val openDate: String?,
    @SerializedName("close_date") val closeDate: String?
)
