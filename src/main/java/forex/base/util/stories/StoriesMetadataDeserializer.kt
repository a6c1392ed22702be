/*
 * Reduces a story JSON object to a StoriesMetaData summary. The key and category come from the top
 * level, while the title and description come only from the "model" of the first page.
 */
package forex.base.util.stories

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import forex.base.models.StoriesMetaData

import java.lang.reflect.Type

class StoriesMetadataDeserializer : JsonDeserializer<StoriesMetaData> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StoriesMetaData {
        if (json == null) throw NullPointerException("Nothing to deserialize")

        val rawStory = json.asJsonObject
        // Needs at least one page with a "model" object; an empty "pages" array throws on index 0.
        val page = rawStory["pages"].asJsonArray[0].asJsonObject["model"].asJsonObject

        val key = rawStory["key"].asString
        // "title" is required and throws if absent, while "description" defaults to an empty
        // string.
        val title = page["title"].asString
        val description = page["description"]?.asString ?: ""
        // A missing "category" falls back to an empty string.
        val category = rawStory["category"]?.asString ?: ""

        return StoriesMetaData(key, title, description, category)
    }


}
