/*
 * Holds Gson-mapped daily bonus switches: scroll display is off by default, while inline display,
 * push and the feature itself are on.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class DailyBonusBehavior(
    @SerializedName("is_show_scroll") val isShowScroll: Boolean = false,
    @SerializedName("is_show_inline") val isShowInline: Boolean = true,
    // Показывать пуш о получении
    @SerializedName("is_show_push") val isShowPush: Boolean = true,
    @SerializedName("is_enabled") val isEnabled: Boolean = true
)
