package app.settings

import com.google.gson.annotations.SerializedName

/**
 * The stories presenter experiment: when enabled, day N of the player's schedule shows days[N]'s stories.
 */
data class ExperimentSettings(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("days") val days: MutableList<StoriesPresenterDaySettings> = mutableListOf()
)
