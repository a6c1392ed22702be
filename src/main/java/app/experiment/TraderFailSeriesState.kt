/*
 * Tracks progress through a day-by-day series of stories from TraderFailExperiment. It keeps the
 * day index, the read story keys as a JSON list and a read count in the given SharedPreferences.
 * The day index selects the current story and decides whether the experiment is still active, and
 * incrementDay moves it forward. Reads and notification icons are both matched by substring of the
 * key.
 */
package app.experiment

import android.content.SharedPreferences
import androidx.core.content.edit
import app.res.DrawableIds
import com.google.gson.Gson
import app.settings.TraderFailExperiment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TraderFailSeriesState(
    private val preferences: SharedPreferences, val settings: TraderFailExperiment
) {
    private val gson = Gson()
    private val storiesNumbers = mapOf(
        "link_why_trader_fail_emotions" to "75_1",
        "link_why_trader_fail_knowledge" to "75_2",
        "link_why_trader_fail_inexperience" to "75_3",
        "link_why_trader_fail_plan" to "75_4",
        "link_why_trader_fail_expectations" to "75_5",
        "link_why_trader_fail_money_management" to "75_6",
    )
    private val storiesIcon = mapOf(
        "link_why_trader_fail_emotions" to DrawableIds.nt_tf_emotions,
        "link_why_trader_fail_knowledge" to DrawableIds.nt_tf_knowledge,
        "link_why_trader_fail_inexperience" to DrawableIds.nt_tf_inexperience,
        "link_why_trader_fail_plan" to DrawableIds.nt_tf_no_plan,
        "link_why_trader_fail_expectations" to DrawableIds.nt_tf_expectations,
        "link_why_trader_fail_money_management" to DrawableIds.nt_tf_money_management,
    )

    /**
     * Returns the text before the first underscore, so link_why_trader_fail_plan gives link; a key
     * with no underscore comes back whole.
     */
    fun getAnalyticKey(key: String): String {
        return key.substringBefore("_")
    }

    /**
     * Returns null once the day index reaches the number of stories.
     */
    fun getCurrentStory(): String? {
        val day = getCurrentDay()
        return settings.stories.elementAtOrNull(day)
    }

    fun getStory(index: Int): String? {
        return settings.stories.elementAtOrNull(index)
    }

    fun getCurrentDay(): Int {
        val day = preferences.getInt("day_index", 0)
        return day
    }

    /**
     * A key counts as read when it contains any stored key, so link_why_trader_fail_plan_2 matches
     * a stored link_why_trader_fail_plan.
     */
    fun isRead(key: String): Boolean {
        val prefKeys = getKeysFromString(preferences.getString("completed_stories", "") ?: "")
        prefKeys.forEach {
            if (key.contains(it.key)) return true
        }
        return false
    }

    fun setStoryRead(key: String) {
        // The write runs asynchronously, so isRead called right after may still return false. A
        // repeated key is appended again, and the count still grows by one.
        GlobalScope.launch {
            val newKey = StoryState(key)
            var prefKeys = getKeysFromString(preferences.getString("completed_stories", "") ?: "")
            var prefReadCount = getReadStoriesCount()
            prefKeys.add(newKey)
            prefReadCount++

            val stringKeys = convertKeysToString(prefKeys)
            preferences.edit {
                putString("completed_stories", stringKeys)
                putInt("completed_stories_count", prefReadCount)
            }
        }
    }

    /**
     * With 6 stories, the experiment stays active for days 0 to 5 while the settings flag is on.
     */
    fun isExperimentActive(): Boolean {
        return settings.isActive && getCurrentDay() < settings.stories.size
    }

    /**
     * Each call moves getCurrentStory on to the next entry of settings.stories.
     */
    fun incrementDay() {
        val ind = getCurrentDay() + 1
        preferences.edit {
            putInt("day_index", ind)

        }
    }

    fun getReadStoriesCount(): Int {
        return preferences.getInt("completed_stories_count", 0)
    }

    private fun convertKeysToString(keys: ArrayList<StoryState>): String {
        return gson.toJson(keys)
    }

    /**
     * An empty or unparsable string yields an empty list instead of an exception.
     */
    private fun getKeysFromString(keys: String): ArrayList<StoryState> {
        return try {
            val array = gson.fromJson(keys, Array<StoryState>::class.java)
            val arr = arrayListOf<StoryState>()
            arr.addAll(array)
            arr
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Keys are appended in order, so the last one is the story most recently marked read; the
     * result is an empty string when there are none.
     */
    fun getLastReadStory(): String {
        val prefKeys = getKeysFromString(preferences.getString("completed_stories", "") ?: "")
        val lastStory = if (prefKeys.isNotEmpty()) prefKeys.last() else null
        return lastStory?.key ?: ""
    }

    /**
     * Takes the first icon whose map key is contained in key and falls back to an exact lookup,
     * returning null when neither matches.
     */
    fun getNotificationIcon(key: String): Int? {
        val icons = storiesIcon.filterKeys { key.contains(it) }
        return icons.values.firstOrNull() ?: storiesIcon[key]
    }
}

private data class StoryState(val key: String)
