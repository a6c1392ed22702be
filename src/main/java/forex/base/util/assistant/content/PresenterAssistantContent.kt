/*
 * Builds the presenter assistant's creative list from the presenter config's creative keys, and
 * falls back to a JSON string array in app resources when those keys are null or empty.
 */
package forex.base.util.assistant.content

import android.content.res.Resources
import android.util.Log
import app.res.StringResources
import com.cyvovia.game.settings.Config
import com.google.gson.Gson
import forex.base.models.CreativeMetaData

class PresenterAssistantContent(
        private val resources: Resources,
        private val gson: Gson,
        private val config: Config
) : AssistantContentSource {

    override fun loadContent(): List<CreativeMetaData> {
        val result = mutableListOf<CreativeMetaData>()

        try {
            val keys = config.assist_presenter_V0.creatives

            // Config keys take precedence, and the two sources are never mixed; for example,
            // config keys ["a","b"] give two entries and the resource is not read.
            if (keys.isNullOrEmpty()) {
                gson.fromJson<Array<String>>(resources.getString(StringResources.assist_keys), Array<String>::class.java)
                        .forEach { result.add(CreativeMetaData(it)) }
            } else {
                keys.forEach { result.add(CreativeMetaData(it)) }
            }
        } catch (e: Exception) {
            Log.e("FenmeTec", "Parsing additional assistant content error: ${e.localizedMessage}")
        }

        return result
    }
}
