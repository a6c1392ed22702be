/*
 * Caches CreativeLink objects as JSON in the app database. saveLink serializes them with Gson and
 * writes them. getLink reads them back through CreativeLinkDeserializer. isCached asks the
 * database about the key, the locale, a derived language code and the default-link flag. Unlike
 * the story cache, saveLink writes without checking first.
 */
package app.creative.cache2

import android.content.Context
import android.util.Log
import app.database.AppDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvovia.game.help.CreativeLink
import forex.base.util.assistant.CreativeLinkDeserializer

class CreativeLinkCacheImpl(context: Context, private val dbProvider: AppDatabase) : CreativeLinkCache {

    private val gson : Gson

    init {
        val builder = GsonBuilder()
        // The registered adapter is a deserializer, so it affects only fromJson; toJson uses
        // Gson's default serialization.
        builder.registerTypeAdapter(CreativeLink::class.java, CreativeLinkDeserializer(context))
        gson = builder.create()
    }

    override suspend fun getLink(key: String): CreativeLink? {
        val json = dbProvider.getCreativeBlankCacheValue(key)
        return try {
            gson.fromJson(json, CreativeLink::class.java)
        } catch (e: Exception) {
            Log.e("logContent", "Error parsing creative link $key from cache: ${e.localizedMessage}")
            null
        }
    }

    override suspend fun isCached(key: String, locale: String, isDefaultLink: Boolean): Boolean {

        // language code: the part of the locale before "_"
        val language = if(locale.contains("")){
            // For "pt_BR" this gives "pt"; without an underscore the whole locale is used.
            locale.substringBefore("_")
        } else {
            null
        }

        return dbProvider.checkCreativeBlankLocale(key, locale, language, isDefaultLink)
    }

    override fun saveLink(key: String, locale: String, link: CreativeLink) {
        Log.d("logContent", "Save link to cache: $key")
        val json = gson.toJson(link)
        // Writes even when the key is already cached, since no isCached check is made here.
        dbProvider.saveCreativeBlankCache(key, locale, json)
    }

}
