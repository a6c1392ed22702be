/*
 * Keeps a database cache of serialized creative links in step with the remote config and the saved
 * locale. A local broadcast receiver, registered by initialize, reacts to config or locale changes
 * by collecting story keys from the config and refreshing their rows on a background executor.
 * updateForNewVersion deletes rows whose links are gone or no longer cacheable and rewrites the
 * rest. loadCreativeLinkCache serves one key synchronously: it reads the stored JSON, or rebuilds
 * and stores the link when the row is missing or was saved for another locale. The injected fields
 * must be set before any of these run.
 */
package forex.base.util.assistant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import app.settings.ExperimentSettings
import app.settings.CreativeConfig
import com.cyvovia.game.help.CreativeLink
import app.database.AppDatabase
import app.experiment.AssistantDayTracker
import forex.base.helper.LaunchStateHelper
import app.remoteconfig.ConfigLoader
import forex.base.util.AsyncTaskEx
import forex.base.util.LocaleManager
import forex.base.util.parser.CreativeCardsParser
import forex.base.util.parser.CreativeLinkParser
import forex.base.util.parser.StoriesParser
import javax.inject.Inject

class AssistantContentCacheUtil {
    private val receiver = ConfigChangeReceiver()

    /**
     * Runs for each broadcast that matches the filter from registerReceiver; the key collection
     * happens in the calling thread and only the database work moves to the executor.
     */
    private inner class ConfigChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null) {
                Log.e("lError", "Cache event error: Context is null")
                return
            }

            // Both actions trigger the same refresh, so a locale change re-checks every configured
            // key against the new locale.
            when (intent?.action) {
                "CONFIG_UPDATED", "LOCALE_CHANGED" -> {
                    updateAllCache(context, getKeysFromConfig(context))
                }
            }
        }
    }

    // True when the current launch state is newer than the one it was derived from
    private val isNewVersion: Boolean
        get() {
            // A missing launch state, or one without a parent, counts as not new.
            val launchState = LaunchStateHelper.getLaunchState()
            return if (launchState?.parent != null) {
                launchState.position > launchState.parent.position
            } else {
                false
            }
        }

    /**
     * These lateinit fields are filled by injection; calling any method that uses them before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dbProvider: AppDatabase

    @Inject
    lateinit var broadcastManager: LocalBroadcastManager

    @Inject
    lateinit var creativeLinkParser: CreativeLinkParser

    @Inject
    lateinit var storiesParser: StoriesParser


    /**
     * Without this call no broadcast ever triggers updateAllCache.
     */
    fun initialize() {
        registerReceiver()
    }

    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("CONFIG_UPDATED")
        filter.addAction("LOCALE_CHANGED")
        broadcastManager.registerReceiver(receiver, filter)
    }

    /**
     * Daily story keys come first, then the broker screen keys; duplicates are not removed, so a
     * key in both lists is processed twice.
     */
    private fun getKeysFromConfig(context: Context): List<String> {
        val keys = ArrayList<String>()
        val config = ConfigLoader.getConfig(context)

        val storiesPresenterSettings = config.stories_presenter_settings
        val dailyKeys = getDailyCreatives(context, storiesPresenterSettings)
        keys.addAll(dailyKeys)

        val topBrokers = config.top_brokers
        val brokerKeys = getBrokerScreenCreatives(topBrokers)
        keys.addAll(brokerKeys)

        return keys
    }

    /**
     * Takes only the entry for the tracker's current day: with three days configured, day index 2
     * yields the stories of the last entry and index 3 yields nothing.
     */
    private fun getDailyCreatives(context: Context, settings: ExperimentSettings): List<String> {
        val creativeKeys = ArrayList<String>()
        if (settings.enabled) {
            val assistantDayTracker = AssistantDayTracker(context, settings.enabled)
            if (settings.days.size > assistantDayTracker.getDayIndex()) {
                creativeKeys.addAll(settings.days[assistantDayTracker.getDayIndex()].stories)
            }
        }
        return creativeKeys
    }

    /**
     * A missing screen or a null story list both give an empty list.
     */
    private fun getBrokerScreenCreatives(creativeConfig: CreativeConfig): List<String> {
        val creativeKeys = ArrayList<String>()
        if (creativeConfig.screen != null) {
            val stories = creativeConfig.screen.stories
            if (stories != null) {
                creativeKeys.addAll(stories)
            }
        }
        return creativeKeys
    }


    /**
     * Runs only when isNewVersion holds. Stale rows are deleted first, and then the same key list
     * is passed on, where any key whose link is no longer cacheable is filtered out again. For
     * keys [a, b] where a's link has caching disabled, a's row is deleted and b's row is rebuilt.
     */
    fun updateForNewVersion(context: Context) {
        AsyncTaskEx.executeOnExecutor {
            if (isNewVersion) {
                val notRelevantKeys = dbProvider.creativeBlankKeys
                removeNotRelevantLinks(notRelevantKeys)
                updateNotValidCache(context, notRelevantKeys)
            }
            return@executeOnExecutor Unit
        }
    }

    /**
     * Leaves a row untouched when it matches the saved locale. It inserts missing rows and
     * rewrites rows saved for another locale. Any exception stops the remaining keys and is only
     * logged.
     */
    private fun updateAllCache(context: Context, keys: List<String>) {
        AsyncTaskEx.executeOnExecutor {
            try {
                dbProvider.trimTradeHistory()
                if (keys.isNotEmpty()) {
                    val selectedLocale = LocaleManager.getSavedLocaleTag(context)
                    val creativeKeys = getCreativeKeysForCache(keys)
                    for (key in creativeKeys) {
                        val creativeBlank = dbProvider.getCreativeBlank(key)
                        if (creativeBlank == null) {
                            addCreativeCache(key, selectedLocale)
                        } else if (!creativeBlank.matchesLocale(selectedLocale)) {
                            updateCreativeCache(key, selectedLocale)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("lAssistant", "Handle creative cache error: ${e.localizedMessage}")
            }
            return@executeOnExecutor Unit
        }
    }

    /**
     * Unlike updateAllCache, this rewrites every existing row whatever its locale, because the
     * rows were built by an older version.
     */
    private fun updateNotValidCache(context: Context, keys: List<String>) {
        AsyncTaskEx.executeOnExecutor {
            try {
                dbProvider.trimTradeHistory()
                if (keys.isNotEmpty()) {
                    val selectedLocale = LocaleManager.getSavedLocaleTag(context)
                    val creativeKeys = getCreativeKeysForCache(keys)
                    for (key in creativeKeys) {
                        val creativeBlank = dbProvider.getCreativeBlank(key)
                        if (creativeBlank == null) {
                            addCreativeCache(key, selectedLocale)
                        } else {
                            updateCreativeCache(key, selectedLocale)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("lAssistant", "Handle creative cache error: ${e.localizedMessage}")
            }
            return@executeOnExecutor Unit
        }
    }

    /**
     * A key is deleted both when the parser no longer knows it and when its link has caching
     * turned off.
     */
    private fun removeNotRelevantLinks(notRelevantKeys: List<String>) {
        for (key in notRelevantKeys) {
            val link = creativeLinkParser.getLinkByKey(key)
            if (link == null || !link.isCacheEnabled()) {
                dbProvider.deleteCreativeBlank(key)
            }
        }
    }

    /**
     * Keeps the input order and drops keys with no link or with caching disabled.
     */
    private fun getCreativeKeysForCache(keys: List<String>): List<String> {
        val validKeys = ArrayList<String>()
        for (key in keys) {
            val link = creativeLinkParser.getLinkByKey(key)
            if (link != null && link.isCacheEnabled()) {
                validKeys.add(key)
            }
        }
        return validKeys
    }

    /**
     * Returns the freshly built link even when nothing was written, so callers get null only when
     * the key has no link.
     */
    private fun updateCreativeCache(key: String, selectedLocale: String): CreativeLink? {
        val link = getLink(key)
        if (link != null) {
            val jsonValue = Gson().toJson(link)
            dbProvider.updateCreativeBlank(key, selectedLocale, jsonValue)
        }
        return link
    }

    /**
     * The stored value is the Gson JSON of the fully processed link, and loadCreativeLinkCache
     * reads it back through getLinkFromJson.
     */
    private fun addCreativeCache(key: String, selectedLocale: String): CreativeLink? {
        val link = getLink(key)
        if (link != null) {
            val jsonValue = Gson().toJson(link)
            dbProvider.insertCreativeBlank(key, selectedLocale, jsonValue)
        }
        return link
    }

    /**
     * Builds the link from the parser and then parses its parameter string. Only types 1 and 8
     * with parsable parameters are modified further; any other link is returned as parsed.
     */
    private fun getLink(key: String): CreativeLink? {
        var link = creativeLinkParser.getLinkByKey(key)
        if (link != null) {
            val paramsJson: String = link.parameter
            val params = creativeLinkParser.parseCreativeKey(paramsJson)
            if (params != null) {
                when (link.type) {
                    1 -> CreativeCardsParser.applyCards(context, link, params)
                    8 -> {
                        storiesParser.applyStoriesMetadata(link, params)
                        storiesParser.normalizeAnalyticEvent(link, key)
                    }
                }
            }
        }
        return link
    }

    /**
     * Works synchronously on the caller's thread and may write to the database. A row for "en"
     * read under saved locale "de" is rebuilt and updated. Any exception is logged and yields
     * null.
     */
    fun loadCreativeLinkCache(key: String, context: Context): CreativeLink? {
        var creativeLink: CreativeLink?
        try {
            val savedLocaleTag = LocaleManager.getSavedLocaleTag(context)
            val creativeBlank = dbProvider.getCreativeBlank(key)
            creativeLink = when {
                creativeBlank == null -> addCreativeCache(key, savedLocaleTag)
                !creativeBlank.matchesLocale(savedLocaleTag) -> updateCreativeCache(key, savedLocaleTag)
                else -> creativeLinkParser.getLinkFromJson(creativeBlank.cacheValue)
            }
        } catch (e: Exception) {
            Log.e("lError", "Load creative cache error: ${e.localizedMessage}")
            creativeLink = null
        }
        return creativeLink
    }
}
