package forex.base.models

import com.google.gson.annotations.SerializedName

/**
 * Contains information about creative to start up
 * creativeKey - key of creative
 * blankKey - key of blank view
 * background - background description
 * handlerKey - series handler
 */
data class CreativeStartData(@SerializedName("creativeKey") private val creativeKey: String,
							 @SerializedName("blankKey") private val blankKey: String,
							 @SerializedName("background") private var background: String? = null,
							 @SerializedName("seriesHandler") private var handlerKey: Int = -1) {

	fun getBackground() = background

	fun getBlankKey() = blankKey

	fun getCreativeKey() = creativeKey

	/**
	 * Gives -1 when the JSON has no seriesHandler.
	 */
	fun getHandlerKey() = handlerKey

	fun setBackground(newBackground: String?) {
		background = newBackground
	}

	fun setHandlerKey(value: Int) {
		handlerKey = value
	}
}
