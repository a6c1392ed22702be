/*
 * Builds a StoryModel from one story JSON object. The key, rating id and category are read from
 * the top level. Each element of "pages" is parsed by a second Gson instance that sends
 * StoriesPageWrapper through StoriesPageDeserializer. The pages it returns are appended in source
 * order.
 */
package forex.base.util.stories

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.cyvovia.game.stories.StoryModel

import java.lang.reflect.Type

class StoriesDeserializer(context: Context) : JsonDeserializer<StoryModel> {

    private val gson = Gson()

    /**
     * The page deserializer gets the plain gson, so the nested models it parses do not pass back
     * through this adapter.
     */
    private val pageGson = GsonBuilder()
        .registerTypeAdapter(
            StoriesPageWrapper::class.java,
            StoriesPageDeserializer(context, gson)
        ).create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StoryModel {
        if (json == null) throw NullPointerException("Nothing to deserialize")
        return StoryModel().apply {
            val rawStory = json.asJsonObject

            // "key" and "pages" are required: if either is absent, the member access on the null
            // element throws.
            key = rawStory["key"].asString
            ratingId = rawStory["rating_id"]?.asString ?: ""
            category = rawStory["category"]?.asString ?: ""

            pages = mutableListOf()
            // A page that has no "model" adds nothing to the list.
            rawStory["pages"].asJsonArray.forEach { rawPage ->
                // a single raw page may expand into several page models
                val page = pageGson.fromJson<StoriesPageWrapper>(
                    rawPage,
                    StoriesPageWrapper::class.java
                )
                pages.addAll(page.pages)
            }
        }
    }
}
