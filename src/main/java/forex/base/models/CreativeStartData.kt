package forex.base.models

import com.google.gson.annotations.SerializedName

/**
 * Contains information about creative to start up
 * creativeKey - key of creative
 * blankKey - key of blank view
 * background - background description
 * handlerKey - series handler (-1 when the JSON has no seriesHandler)
 */
data class CreativeStartData(@SerializedName("creativeKey") val creativeKey: String = "",
							 @SerializedName("blankKey") val blankKey: String = "",
							 @SerializedName("background") var background: String? = null,
							 @SerializedName("seriesHandler") var handlerKey: Int = -1)

