/*
 * Holds Gson-mapped FAQ settings and answers the support-chat query from the default error action.
 */
package app.settings

import com.google.gson.annotations.SerializedName
import com.cyvovia.game.support.ISupportChatSettings

data class FaqSettings(
    @SerializedName("en_default_enabled") val isEnByDefault: Boolean = true,
    @SerializedName("default_error_action") val action: CloudContentLoadingErrorAction = CloudContentLoadingErrorAction()
) : ISupportChatSettings {
    /**
     * Support counts as enabled only when the action type is exactly 1.
     */
    override fun isSupportEnabled() = action.type == 1
}
