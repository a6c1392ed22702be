/*
 * Combines day-scheduled story IDs with a fixed resource list. The tracker's day index selects one
 * entry of the experiment settings' days, and that day's stories come first. The JSON array from
 * the story experiment keys resource is then appended.
 */
package forex.base.util.assistant.content

import android.content.res.Resources
import android.util.Log
import app.res.StringResources
import app.settings.ExperimentSettings
import com.google.gson.Gson
import forex.base.models.CreativeMetaData
import app.experiment.AssistantDayTracker

class StoryExperimentAssistantContent(
        private val resources: Resources,
        private val gson: Gson,
        private val settings: ExperimentSettings,
        private val dayHelper: AssistantDayTracker
) : AssistantContentSource {

    override fun loadContent(): List<CreativeMetaData> {
        val result = mutableListOf<CreativeMetaData>()

        val day = dayHelper.getDayIndex()

        // A day beyond the schedule adds no stories; for example, day 3 with three configured days
        // goes straight to the resource keys.
        if (day < settings.days.size) {
            for (storyId in settings.days[day].stories) {
                result.add(CreativeMetaData(storyId))
            }
        }

        // Only the resource parse is guarded, so scheduled stories are kept if the resource is
        // malformed.
        try {
            gson.fromJson<Array<String>>(resources.getString(StringResources.assist_story_experiment_keys), Array<String>::class.java)
                    .forEach { result.add(CreativeMetaData(it)) }
        } catch (e: Exception) {
            Log.e("FenmeTec", "Parsing additional assistant content error: ${e.localizedMessage}")
        }

        return result
    }
}
