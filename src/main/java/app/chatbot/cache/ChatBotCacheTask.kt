/*
 * Refreshes cached pseudo-bot records on a background IO coroutine, checking each one against
 * files the storage loader reports. An entry whose locale differs from the saved device locale is
 * replaced by a stored device-locale file if one exists. Otherwise the entry's own locale file is
 * reloaded, but only if it is newer than the entry's timestamp. All three lateinit fields must be
 * set before either public method runs.
 */
package app.chatbot.cache

import android.content.Context
import android.util.Log
import app.remoteconfig.ConfigLoader
import com.cyvovia.game.creative.PseudoBotCacheRecord
import app.creative.cache2.StorageLoader
import app.creative.cache2.StorageResponse
import forex.base.util.LocaleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatBotCacheTask {

    lateinit var context: Context
    lateinit var cache: ChatBotCache
    lateinit var botLoader: StorageLoader

    fun updateCache() {
        GlobalScope.launch(Dispatchers.IO) {
            // When the database isn't ready, no entry is checked, yet the same finish message is
            // logged.
            if (!cache.isDbReady()) {
                Log.d("lChatBot", "Finish update task")
                return@launch
            }

            val isDefaultEnabled = ConfigLoader.getConfig(context).chat_bot.isEnByDefault
            val deviceLocale = LocaleManager.getSavedLocaleTag(context)
            for (entry in cache.getPseudoBotCache()) {
                // check the new locale file update first
                if (entry.locale != deviceLocale) {
                    if (!isLocaleUpdate(entry, deviceLocale, isDefaultEnabled))
                    {
                        // no file for the device locale, check the entry's own locale file instead
                        checkFileUpdate(entry, isDefaultEnabled)
                    }
                } else {
                    checkFileUpdate(entry, isDefaultEnabled)
                }
            }

            Log.d("lChatBot", "Finish update task")
        }
    }

    /**
     * Returns before the removal completes, so it can interleave with a running update.
     */
    fun removeCache(key: String) {
        GlobalScope.launch(Dispatchers.IO) {
            cache.removeChatBot(key)
        }
    }

    private suspend fun isLocaleUpdate(bot: PseudoBotCacheRecord, locale: String, isDefaultEnabled: Boolean): Boolean {
        val storedBot = bot.name
        // Returns true whenever a device-locale file is stored, even if its response has no json,
        // so the own-locale check is skipped.
        return if (botLoader.isStored(storedBot, locale)) {
            val response = botLoader.loadJson(storedBot, locale, isDefaultEnabled)
            updateCache(bot, response)
            true
        } else {
            false
        }
    }

    private suspend fun checkFileUpdate(bot: PseudoBotCacheRecord, isDefaultEnabled: Boolean) {
        val botName = bot.name
        val locale = bot.locale
        val lastUpdated = botLoader.getLastUpdated(botName, locale)
        // Equal times count as unchanged: lastUpdated 500 against timestamp 500 skips the reload.
        if (lastUpdated <= bot.timestamp) {
            return
        }

        val response = botLoader.loadJson(botName, locale, isDefaultEnabled)
        // update only when the newer file exists
        updateCache(bot, response)
    }

    private suspend fun updateCache(bot: PseudoBotCacheRecord, response: StorageResponse) {
        // A null json leaves the cache untouched; saving uses the response's locale but keeps the
        // entry's isDefault flag.
        val json = response.json ?: return
        cache.saveChatBot(bot.name, response.locale, json, bot.isDefault)
    }

}
