/*
 * Holds a list of strings that Gson reads from the "creatives" key, empty by default; equality,
 * the hash and the text form all come from that list alone.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class AssistPresenterV0(@SerializedName("creatives") val creatives: List<String> = ArrayList()) {
    override fun equals(other: Any?) = when(other) {
        is AssistPresenterV0 -> creatives == other.creatives
        else -> false
    }

    override fun hashCode() = creatives?.hashCode() ?: 0

    override fun toString(): String {
        return "AssistPresenterV0(creatives=$creatives)"
    }
}
