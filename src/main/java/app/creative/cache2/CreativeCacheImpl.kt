/*
 * Stores creative story JSON in the app database and turns it back into StoryModel objects with a
 * Gson instance that uses StoriesDeserializer. isCached passes the key, the full locale and a
 * language code derived from it to the database check. save runs that check first and writes only
 * when it reports no entry.
 */
package app.creative.cache2

import android.content.Context
import android.util.Log
import app.database.AppDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvovia.game.stories.StoryModel
import forex.base.util.stories.StoriesDeserializer

class CreativeCacheImpl(context: Context) : CreativeCache {

    private val gson : Gson

    /**
     * Must be assigned before any method is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dbProvider: AppDatabase

    init {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(StoryModel::class.java, StoriesDeserializer(context))
        gson = builder.create()
    }

    override suspend fun getStory(key: String): StoryModel? {
        val json = dbProvider.getCreativeCacheValue(key)
        // Parse errors are not caught here and reach the caller.
        return gson.fromJson(json, StoryModel::class.java)
    }

    override suspend fun isCached(key: String, locale: String, defaultEnabled: Boolean): Boolean {

        // language code: the part of the locale before "_"
        val language = if(locale.contains("")){
            // For "en_US" this gives "en"; a locale without an underscore, such as "en", is
            // returned whole.
            locale.substringBefore("_")
        } else {
            null
        }

        return dbProvider.checkCreativeCacheLocale(key, locale, language, defaultEnabled)
    }

    override suspend fun save(key: String, locale: String, content: String, defaultEnabled: Boolean) {
        // Logs before the check, so skipped saves are logged too.
        Log.d("logContent", "Save creative to cache: $key")
        if (!isCached(key, locale, defaultEnabled)) {
            dbProvider.saveCreativeCache(key, locale, content)
        }
    }

}
