/*
 * Holds Gson-mapped periods keyed by string; the default maps "5" to 60 and "100" to 1440.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class PostbackSettings(
    @SerializedName("periods") val periods: Map<String, Int> = mapOf("5" to 60, "100" to 24 * 60)
)
