package app.settings

import com.google.gson.annotations.SerializedName

/**
 * Holds one integer that Gson reads from "registration_event", 0 by default; equality compares it,
 * and the value itself is the hash, so 0 hashes to 0.
 */
class SupportChatSettings(@SerializedName("registration_event") val registrationEvent: Int = 0) {
    override fun equals(other: Any?) = when (other) {
        is SupportChatSettings -> registrationEvent == other.registrationEvent
        else -> false
    }

    override fun hashCode() = registrationEvent

    override fun toString(): String {
        return "SupportChatSettings(registrationEvent=$registrationEvent)"
    }
}
