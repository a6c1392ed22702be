/*
 * Builds the assistant's creative list from the content manager settings, where each configured
 * creative key becomes one metadata entry. When that list is empty, it parses the JSON string
 * array in the assist keys resource instead.
 */
package forex.base.util.assistant.content

import android.content.res.Resources
import android.util.Log
import app.res.StringResources
import com.cyvovia.game.settings.Config
import com.google.gson.Gson
import forex.base.models.CreativeMetaData

class ResourceAssistantContent(
        private val resources: Resources,
        private val gson: Gson,
        private val config: Config
) : AssistantContentSource {

    override fun loadContent(): List<CreativeMetaData> {
        val result = mutableListOf<CreativeMetaData>()

        try {
            // Only an empty config list falls back to resources, so a single configured key fully
            // replaces the resource list.
            if (config.content_manager_settings.creativeKeys.isNotEmpty()) {
                config.content_manager_settings.creativeKeys
                        .forEach { result.add(CreativeMetaData(it)) }
            } else {
                gson.fromJson<Array<String>>(resources.getString(StringResources.assist_keys), Array<String>::class.java)
                        .forEach { result.add(CreativeMetaData(it)) }
            }
        } catch (e: Exception) {
            Log.e("FenmeTec", "Parsing additional assistant content error: ${e.localizedMessage}")
        }

        return result
    }
}
