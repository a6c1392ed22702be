/*
 * Holds the Gson-mapped mutable list of story keys for a presenter day.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class StoriesPresenterDaySettings(
    @SerializedName("stories") var stories: MutableList<String> = mutableListOf()
)
