/*
 * Parses story JSON into StoryModel objects, page lists and metadata using one Gson with three
 * custom deserializers, and fills missing fields of a CreativeLink from stories metadata. Keyed
 * lookups go through the delegated JsonProvider, while page lists are read from a string resource
 * by id. Each parse logs a failure and returns null.
 */
package forex.base.util.parser

import android.content.Context
import android.os.Parcelable
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvovia.game.help.CreativeLink
import com.cyvovia.game.stories.StoryModel
import com.cyvovia.game.stories.StoryPageModel
import forex.base.models.StoriesMetaData
import forex.base.util.stories.StoriesDeserializer
import forex.base.util.stories.StoriesMetadataDeserializer
import forex.base.util.stories.StoriesPageDeserializer
import forex.base.util.stories.StoriesPageWrapper
import java.util.Locale

class StoriesParser(private val context: Context, private val jsonProvider: JsonProvider)
    : JsonProvider by jsonProvider {

    /**
     * The page deserializer gets its own plain Gson, separate from this configured one.
     */
    private val gson =
        GsonBuilder()
            .registerTypeAdapter(StoryModel::class.java, StoriesDeserializer(context))
            .registerTypeAdapter(StoriesPageWrapper::class.java, StoriesPageDeserializer(context, Gson()))
            .registerTypeAdapter(StoriesMetaData::class.java, StoriesMetadataDeserializer())
            .create()

    fun parseStory(json: String): StoryModel? {
        return try {
            gson.fromJson(json, StoryModel::class.java)
        } catch (e: Exception) {
            Log.e("lError", "Parsing story error: ${e.localizedMessage}")
            null
        }
    }

    fun getStoryPages(resId: Int): List<StoryPageModel<out Parcelable>>? {
        return try {
            // Reads through context rather than the provider; a missing resource id throws, and
            // the exception is caught, returning null.
            gson.fromJson(context.getString(resId), StoriesPageWrapper::class.java).pages
        } catch (e: Exception) {
            Log.e("lError", "Parsing story page error: ${e.localizedMessage}")
            null
        }
    }

    fun getStoryByKey(key: String): StoryModel? {
        return try {
            gson.fromJson(getJsonByKey(key), StoryModel::class.java)
        } catch (e: Exception) {
            Log.e("lError", "Parsing story error: ${e.localizedMessage}")
            null
        }
    }

    fun applyStoriesMetadata(link: CreativeLink, key: String) {
        // If there is no metadata for the key, the link is left unchanged.
        val metadata = getStoriesMetadata(key)
        metadata?.let { md ->
            if (link.title.isNullOrEmpty()) {
                link.title = md.title
            }
            if (link.description.isNullOrBlank()) {
                link.description = md.description
            }
            link.contentCategory = md.category
        }
    }

    fun normalizeAnalyticEvent(link: CreativeLink, key: String) {
        if (link.analyticEvent.isNullOrBlank()) {
            // Example: the key intro_story becomes INTRO_STORY; Locale.ROOT keeps the result the
            // same under every device locale.
            link.analyticEvent = key.uppercase(Locale.ROOT)
        }
    }

    private fun getStoriesMetadata(key: String): StoriesMetaData? {
        return try {
            gson.fromJson(getJsonByKey(key), StoriesMetaData::class.java)
        } catch (e: Exception) {
            Log.e("lError", "Parsing stories metadata error: ${e.localizedMessage}")
            null
        }
    }
}
