/*
 * Holds the Gson-mapped list of creative keys read from "creatives", empty by default.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class ContentManagerSettings(
    @SerializedName("creatives") val creativeKeys: List<String> = emptyList()
)
