/*
 * An error action that Gson reads as an integer type and an optional title; two actions are equal
 * when both fields match.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class CloudContentLoadingErrorAction(@SerializedName("type") val type: Int = 0,
                                     @SerializedName("title") val title: String? = null) {
    override fun equals(other: Any?) = when (other) {
        is CloudContentLoadingErrorAction -> type == other.type && title == other.title
        else -> false
    }

    /**
     * A null title adds 0, so type 1 with no title hashes to 31.
     */
    override fun hashCode() = type * 31 + (title?.hashCode() ?: 0)

    override fun toString() = "CloudContentLoadingErrorAction(type=$type, title=$title)"
}
