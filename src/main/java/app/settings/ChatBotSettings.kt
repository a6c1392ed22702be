/*
 * Gson-mapped chat bot options: three flags default to true and an integer height defaults to 45.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and any key
 * missing from the JSON keeps its default. Equality compares all four fields.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class ChatBotSettings(@SerializedName("en_default_enabled") val isEnByDefault: Boolean = true, @SerializedName("closeable") val isCloseable: Boolean = true,
                      @SerializedName("img_h_default") val imgHeightDefault: Int = 45, @SerializedName("header_enabled") val isHeaderEnabled: Boolean = true) {
    override fun equals(other: Any?) = when(other) {
        is ChatBotSettings -> isEnByDefault == other.isEnByDefault &&
                isCloseable == other.isCloseable &&
                imgHeightDefault == other.imgHeightDefault &&
                isHeaderEnabled == other.isHeaderEnabled
        else -> false
    }

    /**
     * Folds the fields with a 31 multiplier and booleans as 1 or 0; with all defaults it goes 1,
     * then 31*1+1=32, then 31*32+45=1037, then 31*1037+1=32148.
     */
    override fun hashCode(): Int {
        var result = if (isEnByDefault) 1 else 0
        result = 31 * result + (if (isCloseable) 1 else 0)
        result = 31 * result + imgHeightDefault
        result = 31 * result + (if (isHeaderEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChatBotSettings(isEnByDefault=$isEnByDefault, isCloseable=$isCloseable, defaultImageHeight=$imgHeightDefault, isHeaderEnabled=$isHeaderEnabled)"
    }
}
