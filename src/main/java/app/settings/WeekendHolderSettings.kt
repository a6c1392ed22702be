/*
 * Holds Gson-mapped weekend story settings whose fields are all nullable, so the getters
 * substitute an empty ObservableArrayList, SORT_DEFAULT or true.
 */
package app.settings

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName
import com.cyvovia.game.creative.CreativeKeyProvider

data class WeekendHolderSettings(
    @SerializedName("stories") private val stories: ObservableArrayList<String>? = null,
    @SerializedName("stories_sort") private val storiesSort: Int? = SORT_DEFAULT,
    @SerializedName("is_enabled") private val isEnabled: Boolean? = true
) : CreativeKeyProvider {
    companion object {
        const val SORT_DEFAULT = 0
    }

    fun getStories(): ObservableArrayList<String> {
        // When stories is null, each call builds a fresh empty list that is never stored, so
        // additions to it are lost.
        return stories ?: ObservableArrayList()
    }

    fun getStoriesSort() = storiesSort ?: SORT_DEFAULT

    fun isEnabled() = isEnabled ?: true

    override fun getCreativeKeys(params: Map<String, *>): List<String> {
        // Returns the stored list itself, or a new empty list when it is null.
        return stories ?: mutableListOf()
    }
}
