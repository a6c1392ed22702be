/*
 * Reads and writes chat bot cache entries through a database provider, with debug logging around
 * lookups, saves and removals. Every method delegates to dbProvider, so it must be assigned before
 * the first call.
 */
package app.chatbot.cache

import android.util.Log
import app.database.AppDatabase
import com.cyvovia.game.creative.PseudoBotCacheEntry

class DbChatBotCache : ChatBotCache {

    /**
     * Lateinit, so calling any method before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dbProvider: AppDatabase

    override suspend fun isDbReady(): Boolean {
        return dbProvider.hasPseudobots()
    }

    override suspend fun getChatBot(id: String): PseudoBotCacheEntry? {
        val result = dbProvider.getPseudobotByKey(id)
        Log.d("", "Get chat bot cache: $id. Success: ${result != null}")
        return result
    }

    override suspend fun isChatBotCached(id: String, locale: String, isReusable: Boolean): Boolean {
        // Takes the part before the first underscore, so "en_US" gives "en", and a locale with no
        // underscore yields itself; both forms go to the database check.
        val shortLocale = if (locale.contains("")) locale.substringBefore("_") else null
        return dbProvider.checkPseudobotLocale(id, locale, shortLocale, isReusable)
    }

    override suspend fun getPseudoBotCache(): List<PseudoBotCacheEntry> {
        return dbProvider.getAllPseudobots()
    }

    override suspend fun saveChatBot(id: String, locale: String, json: String, reusable: Boolean) {
        if (reusable) {
            Log.d("", "Save reusable chat bot to cache: $id, locale: $locale")
            dbProvider.savePseudobotCache(id, locale, json)
        } else {
            Log.d("", "Save chat bot to cache: $id, locale: $locale")
            dbProvider.savePseudobot(id, locale, json)
        }
    }

    override suspend fun removeChatBot(id: String) {
        dbProvider.deletePseudobot(id)
        Log.d("", "Remove bot cache: $id")
    }
}
