/*
 * Gson-mapped menu options: a visibility flag that defaults to false and optional text; two
 * instances are equal when both match.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class SupportMenuSettings(@SerializedName("visible") val isVisible: Boolean = false, @SerializedName("text") val text: String? = null) {
    override fun equals(other: Any?) = when (other) {
        is SupportMenuSettings -> isVisible == other.isVisible && text == other.text
        else -> false
    }

    /**
     * Counts the flag as 1 or 0 and folds it with 31, so a visible menu with null text hashes to
     * 31*1+0=31.
     */
    override fun hashCode(): Int {
        var result = if (isVisible) 1 else 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SupportMenuSettings(isVisible=$isVisible, text=$text)"
    }
}
