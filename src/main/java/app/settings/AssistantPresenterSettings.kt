/*
 * Holds one integer that Gson reads from "ver", 0 by default; two instances are equal when the
 * numbers match, and the number itself is the hash.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class AssistantPresenterSettings(@SerializedName("ver") val version: Int = 0) {
    override fun equals(other: Any?) = when (other) {
        is AssistantPresenterSettings -> version == other.version
        else -> false
    }

    override fun hashCode() = version

    override fun toString(): String {
        return "AssistantPresenterSettings(version=$version)"
    }
}
