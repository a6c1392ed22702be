/*
 * Holds the support chat user's identity and app details. hasToken treats a blank or
 * whitespace-only token as absent.
 */
package app.intercom

import java.util.Date

data class SupportChatUser(
    val token: String,
    val name: String,
    val locale: String,
    val firstStart: Date,
    val application: String,
    val applicationName: String,
    val versionCode: Int
) {
    fun hasToken() = token.isNotBlank()
}
