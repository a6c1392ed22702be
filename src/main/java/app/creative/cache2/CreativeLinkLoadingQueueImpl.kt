/*
 * Serves creative links through a queue with a single worker. add puts an item first or last, and
 * only a call that finds isLoading false starts a coroutine. loadNext then takes items from the
 * front until the list is empty, giving each item its link and read state, or marking an error.
 * loadLink tries the cache for the locale and otherwise calls the fetcher, saving any fetched link
 * under the locale the response names.
 */
package app.creative.cache2

import android.content.Context
import android.util.Log
import app.database.AppDatabase
import app.image.ImageLoadingQueue
import app.remoteconfig.ConfigLoader
import com.cyvovia.game.creative.CreativeLinkItem
import forex.base.helper.AnalyticsHelper
import forex.base.util.LocaleManager
import forex.base.util.parser.CreativeLinkParser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Takes each link from the cache when it is there for the locale, else from the fetcher, which
 * fills the cache.
 */
class CreativeLinkLoadingQueueImpl(
    private val context: Context,
    private val dbProvider: AppDatabase,
    private val fetcher: CreativeFetcher,
    private val cache: CreativeLinkCache,
    private val parser: CreativeLinkParser,
    private val imageQueue: ImageLoadingQueue,
    private val analytics: AnalyticsHelper
) : CreativeLinkLoadingQueue {

    private var isLoading = false

    private val items = CopyOnWriteArrayList<CreativeLinkItem>()

    override fun add(item: CreativeLinkItem, priority: Int) {
        if (priority == 1) items.add(0, item) else items.add(item)
        // The flag is checked and set under this object's lock, so concurrent adds start at most
        // one worker.
        val start = synchronized(this) {
            if (!isLoading) {
                isLoading = true
                true
            } else false
        }
        if (start) {
            GlobalScope.launch { loadNext() }
        }
    }

    private suspend fun loadNext() {
        val item = synchronized(this) {
            // Taking the head and clearing isLoading on an empty list use the same lock as add's
            // check. So an item added just as the worker stops either gets picked up here or
            // starts a new worker.
            items.firstOrNull()?.also { items.remove(it) }.also { if (it == null) isLoading = false }
        }
        if (item == null) {
            return
        }
        val (link, error) = loadLink(item.key, LocaleManager.getSavedLocaleTag(context))
        if (link != null) {
            item.link = link
            // For link types 1 and 8, the item's read state comes from whether the database
            // already holds the creative.
            if (link.type == 1 || link.type == 8) item.setReadState(dbProvider.hasCreative(item.key))
        } else {
            item.setError(true)
            analytics.logEventWithCustomizer("LOAD_CREATIVE_LINK_ERROR") {
                it.putString("key", item.key)
                it.putString("error", error?.javaClass?.name)
            }
        }
        // Moves on to the next item; a link that fails to load is marked with an error and logged,
        // and the queue keeps going.
        loadNext()
    }

    override suspend fun loadLink(key: String, locale: String): LinkWrapper {
        val fallbackIsEnabled = ConfigLoader.getConfig(context).cloud_content.isEnByDefault
        // The config flag is passed to both the cache check and the fetcher; if the check passes
        // but getLink returns null, the code still falls through to the fetch.
        if (cache.isCached(key, locale, fallbackIsEnabled)) {
            cache.getLink(key)?.let { return LinkWrapper(it, isLoaded = true) }
        }
        Log.d("logContent", "Load creative link $key for $locale locale")
        val response = fetcher.fetch(key, locale, fallbackIsEnabled)
        // The link is saved under response.locale, which can differ from the requested locale. A
        // response without a link saves nothing, and the wrapper carries the error with the loaded
        // flag false.
        response.link?.let { cache.saveLink(key, response.locale, it) }
        return LinkWrapper(response.link, response.error, response.link != null)
    }
}
