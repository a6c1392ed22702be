/*
 * Holds Gson-mapped experiment settings: story keys, a read-count threshold, a conversion variant,
 * a push mode, an analytics event and assistant keys. As a CreativeKeyProvider, it reports the
 * story keys plus the assistant keys, dropping those containing "%".
 */
package app.settings

import com.google.gson.annotations.SerializedName
import com.cyvovia.game.creative.CreativeKeyProvider

data class TraderFailExperiment(
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("stories") val stories: MutableList<String> = mutableListOf(),
    @SerializedName("conversion_after") val countToRead: Int = 0,
    @SerializedName("conversion_var") val conversionVariant: Int = 0,
    @SerializedName("push") val pushMode: Int = PUSH_MODE_DEFAULT,
    @SerializedName("event") val analyticEvent: String = "",
    @SerializedName("assist_keys") val assistKeys: MutableList<String> = mutableListOf(),
    @SerializedName("force_push_unread") val forcePushUnread: Boolean = false,
    @SerializedName("show_assist_aft_push") val showAssistantAfterPush: Boolean = false
) : CreativeKeyProvider {

    companion object {
        /**
         * This push mode applies when the JSON omits "push".
         */
        const val PUSH_MODE_DEFAULT = 2
    }

    // Stories plus assistant keys that are not templates containing "%"
    override fun getCreativeKeys(params: Map<String, *>): List<String> = mutableListOf<String>().also {
        it.addAll(stories)
        // For example, stories ["s"] with assistKeys ["a", "b_%s"] yields ["s", "a"]. Stories come
        // first, duplicates are kept and params is ignored.
        it.addAll(assistKeys.filter { key -> !key.contains("%") })
    }
}
