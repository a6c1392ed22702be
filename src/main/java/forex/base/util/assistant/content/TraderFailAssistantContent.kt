/*
 * Builds the trader-fail assistant list from the config's assist keys, or from a resource JSON
 * array when that config list is empty. Each key is resolved against the fail-series state: the
 * placeholder becomes the current story, keys found among the state's stories are built with a
 * second argument of 1, and all other keys use the one-argument constructor.
 */
package forex.base.util.assistant.content

import android.content.res.Resources
import android.util.Log
import app.res.StringResources
import com.cyvovia.game.settings.Config
import com.google.gson.Gson
import forex.base.models.CreativeMetaData
import app.experiment.TraderFailSeriesState

class TraderFailAssistantContent(
        private val resources: Resources,
        private val gson: Gson,
        private val state: TraderFailSeriesState,
        private val config: Config
) : AssistantContentSource {

    override fun loadContent(): List<CreativeMetaData> {
        val result = mutableListOf<CreativeMetaData>()
        // The story is read once before the loop, so every placeholder in one call resolves to the
        // same story.
        val story = state.getCurrentStory()

        try {
            val keys = when {
                config.trader_fail_experiment.assistKeys.isNotEmpty() -> config.trader_fail_experiment.assistKeys.toList()
                else -> gson.fromJson<Array<String>>(resources.getString(StringResources.assist_keys_trader_fails), Array<String>::class.java).toList()
            }

            keys.forEach {
                // "%current_fail%" is a placeholder for the current story
                when {
                    // With no current story, the placeholder falls through to the later cases
                    // instead of being dropped.
                    it == "%current_fail%" && story != null -> result.add(CreativeMetaData(story, 1))
                    state.settings.stories.contains(it) -> result.add(CreativeMetaData(it, 1))
                    else -> result.add(CreativeMetaData(it))
                }
            }
        } catch (e: Exception) {
            Log.e("FenmeTec", "Parsing additional assistant content error: ${e.localizedMessage}")
        }

        return result
    }
}
