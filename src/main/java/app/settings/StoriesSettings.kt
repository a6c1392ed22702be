/*
 * Stories settings read by Gson: a page time that defaults to 5 and a nested error action, exposed
 * through HelpToggle.
 */
package app.settings

import com.cyvovia.game.support.HelpToggle
import com.google.gson.annotations.SerializedName

class StoriesSettings(@SerializedName("page_time") val pageTime: Int = 5, @SerializedName("default_error_action") val action: CloudContentLoadingErrorAction = CloudContentLoadingErrorAction()) : HelpToggle {

    /**
     * Enabled only when the nested action's type is 1; the default action has type 0, so the
     * defaults report disabled.
     */
    override fun isEnabled() = action.type == 1

    override fun equals(other: Any?) =
        when(other) {
            is StoriesSettings -> pageTime == other.pageTime && action == other.action
            else -> false
        }

    override fun hashCode() =
        pageTime * 31 + (action?.hashCode() ?: 0)

    override fun toString() = "StoriesSettings(duration=$pageTime, action=$action)"
}
