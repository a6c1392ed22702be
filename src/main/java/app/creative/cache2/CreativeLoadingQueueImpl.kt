/*
 * Loads story content for queued items one at a time in a background coroutine. addStory and
 * getAndPromoteItem put items in the queue and call startLoading. startLoading launches loadNext
 * when no run is active. loadNext takes the head item, gets content from cache or server, writes
 * the result onto the item, reports errors to analytics, then moves to the next item. The queue,
 * isLoading, isCanceled and currentLoadingItem are shared between callers and the loading
 * coroutine.
 */
package app.creative.cache2

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.callbacks.ResultCallback
import app.di.GameApplication
import app.remoteconfig.ConfigLoader
import com.cyvovia.game.stories.StoryModel
import forex.base.helper.AnalyticsHelper
import forex.base.models.StoryPagerItem
import forex.base.util.LocaleManager
import forex.base.util.parser.StoriesParser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

class CreativeLoadingQueueImpl(private val context: Context) : CreativeLoadingQueue {

    /**
     * These must be assigned before the first story is queued, because loadNext reads them and
     * would throw otherwise.
     */
    lateinit var analytics: AnalyticsHelper
    lateinit var loader: StorageLoader
    lateinit var cache: CreativeCache
    lateinit var parser: StoriesParser

    private var isLoading = false
    private var isCanceled = false

    private var currentLoadingItem: StoryPagerItem? = null

    private val items = CopyOnWriteArrayList<StoryPagerItem>()

    override fun addStory(item: StoryPagerItem, priority: Int) {
        // The item already being loaded and items with a blank key are ignored.
        if (currentLoadingItem != item && !item.key.isBlank()) {
            // priority 1 puts the item at the front of the queue
            if (priority == 1) {
                // If the key is already queued, that existing entry moves to the front and the new
                // object is dropped.
                val existItem = getAndPromoteItem(item.key)
                if (existItem == null) items.add(0, item)
            } else if (items.none { it.key == item.key }) {
                items.add(item)
            }
            startLoading()
        }
    }

    override fun getAndPromoteItem(key: String): StoryPagerItem? {
        val index = items.indexOfFirst { it.key == key }
        // When the key is missing, indexOfFirst returns -1, getOrNull gives null, and nothing
        // changes.
        return popItem(index)?.also {
            items.add(0, it)
            startLoading()
        }
    }

    private fun startLoading() {
        synchronized(this) {
            // isLoading keeps a single loadNext chain running at a time.
            if (!isLoading && items.isNotEmpty()) {
                isLoading = true
                GlobalScope.launch { loadNext() }
            }
        }
    }

    override fun findItem(blankKey: String): StoryPagerItem? {
        return items.firstOrNull { it.blankKey == blankKey }
    }

    private suspend fun getStoryFromCache(key: String, locale: String): StoryWrapper {
        return try {
            StoryWrapper(cache.getStory(key), locale)
        } catch (e: Exception) {
            Log.e("logContent", "Error parsing creative $key from cache: ${e.localizedMessage}")
            StoryWrapper(null, locale, e)
        }
    }

    override fun cancelLoading() {
        isCanceled = true
        items.clear()
        // With no run active, nothing would reset the flag, so it is cleared here; otherwise
        // loadNext clears it.
        if (!isLoading) isCanceled = false
    }

    private fun popItem(index: Int): StoryPagerItem? {
        return items.getOrNull(index)?.also { items.remove(it) }
    }

    private suspend fun loadNext() {
        if (isCanceled) {
            currentLoadingItem = null
            isCanceled = false
            isLoading = false
            // Stories added after the cancel start a new run.
            startLoading()
            return
        }
        // The pop and the end-of-queue reset share the lock with startLoading. Example with queue
        // [A, B]: A is popped and loaded, then B, then null clears isLoading and the chain stops.
        val item = synchronized(this) {
            popItem(0).also {
                if (it == null) {
                    currentLoadingItem = null
                    isCanceled = false
                    isLoading = false
                }
            }
        } ?: return
        val locale = LocaleManager.getSavedLocaleTag(context)
        currentLoadingItem = item

        // The destructuring yields story, locale and error, in that order.
        val (story, loadedLocale, error) = loadCreative(item.key, locale)
        item.updateContent(story)
        item.locale = loadedLocale
        item.error = error
        if (error != null) {
            analytics.logEventWithCustomizer(
                "LOAD_CREATIVE_CONTENT_ERROR",
                ErrorBundleWriter(error, item, locale)
            )
        }
        // The chain continues until the queue is empty or a cancel is seen.
        loadNext()
    }

    override suspend fun loadCreative(key: String, locale: String): StoryWrapper {
        Log.d("logContent", "Start loading creative: $key")
        // This remote config flag is passed to the cache check, the loader and the cache save.
        val fallbackIsEnabled = ConfigLoader.getConfig(context).cloud_content.isEnByDefault

        return if (cache.isCached(key, locale, fallbackIsEnabled)) {
            Log.d("logContent", "Load creative $key from cache for $locale locale")
            getStoryFromCache(key, locale)
        } else {
            getStoryFromServer(key, locale, fallbackIsEnabled)
        }
    }

    private suspend fun getStoryFromServer(key: String, locale: String, remoteConfigValue: Boolean): StoryWrapper {
        val (json, loadedLocal, error) = loader.loadJson(key, locale, remoteConfigValue)
        // A download that finishes after a cancel is returned without parsing or caching.
        if (json == null || isCanceled) return StoryWrapper(null, loadedLocal, error)
        // The JSON is saved to the cache only when parsing returns a model.
        val model: StoryModel? = parser.parseStory(json)?.also {
            cache.save(key, loadedLocal, json, remoteConfigValue)
        }

        return StoryWrapper(model, loadedLocal)
    }

    internal class ErrorBundleWriter(
        private val error: Exception,
        private val item: StoryPagerItem,
        private val locale: String
    ) : ResultCallback<Bundle> {
        /**
         * The bundle holds the requested locale, not the loaded one, plus the exception class name
         * and the connectivity state.
         */
        override fun apply(params: Bundle) {
            params.putString("key", item.key)
            params.putString("blank", item.blankKey)
            params.putString("locale", locale)
            params.putString("error", error::class.java.name)
            params.putString("message", error.localizedMessage)
            params.putBoolean("online", GameApplication.getSessionHelper().isConnected())
        }
    }
}
