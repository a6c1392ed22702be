/*
 * Builds CreativeLinkItem objects from CreativeMetaData keys and fills each in one of two ways. If
 * the key is in local resources, the link is resolved and parsed on the spot; otherwise the item
 * goes to a loading queue that later sets its linkObserver field. Callers can take the items at
 * once and watch linkObserver, or use the suspend getLink, which turns that observable into a
 * coroutine result through LinkChangeCallback. Config loading clears the database caches, cancels
 * the content queue and preloads the collected keys, turning each arriving link into a story item.
 */
package app.creative.repository

import android.content.Context
import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.cyvovia.game.creative.CreativeLinkItem
import com.cyvovia.game.help.CreativeLink
import com.cyvovia.game.settings.Config
import app.database.AppDatabase
import forex.base.models.CreativeMetaData
import app.creative.cache2.CreativeLinkLoadingQueue
import app.creative.cache2.CreativeLoadingQueue
import forex.base.util.assistant.CreativeLinkResolver
import forex.base.util.experiment.ExperimentKeyCollector
import forex.base.util.parser.CreativeLinkParser
import forex.base.util.parser.JsonProvider
import forex.base.util.stories.CreativeHandlerListener
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.concurrent.atomic.AtomicBoolean

/**
 * All collaborators are field-injected lateinit properties, so injection must run before any
 * method here is called or the first access throws.
 */
class CreativeLinkRepository {
    @Inject
    lateinit var collector: ExperimentKeyCollector

    @Inject
    lateinit var creativeLoadingQueue: CreativeLoadingQueue

    @Inject
    lateinit var creativeLinkLoaderQueue: CreativeLinkLoadingQueue

    @Inject
    lateinit var resourceHelper: JsonProvider

    @Inject
    lateinit var linkHelper: CreativeLinkResolver

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var linkParser: CreativeLinkParser

    @Inject
    lateinit var creativeRepository: StoryRepository

    @Inject
    lateinit var dbProvider: AppDatabase

    /**
     * Items are awaited one after another in list order, so the action runs once, on a GlobalScope
     * coroutine, with results in input order; if any link never arrives, the action never runs.
     */
    fun getLinksAsyncWithAction(items: List<CreativeMetaData>, action: (List<CreativeLinkItem>) -> Unit) {
        GlobalScope.launch {
            val result = mutableListOf<CreativeLinkItem>()
            items.forEach {
                result.add(getLink(it))
            }
            action(result)
        }
    }

    fun getLinkAsyncWithAction(item: CreativeMetaData, action: (CreativeLinkItem) -> Unit) {
        GlobalScope.launch {
            val result = getLink(item)
            action(result)
        }
    }

    /**
     * The item goes back at once when its link was resolved from resources; otherwise the
     * coroutine stays suspended until the observable reports a change.
     */
    suspend fun getLink(item: CreativeMetaData): CreativeLinkItem {
        return suspendCoroutine { continuation ->
            val loaded = getLinkAsync(item)
            if (loaded.link != null) {
                loaded.link?.apply {
                    if (!parameter.contains("")) {
                        linkParser.parseCreativeParams(listOf(this), listOf(CreativeMetaData(loaded.key, loaded.handlerKey)))
                    }
                }
                continuation.resume(loaded)
            } else {
                // the link is not loaded yet, resume once it arrives; one that arrived while the
                // callback was being added is handed to it here
                val callback = LinkChangeCallback(loaded, continuation, this, item)
                loaded.linkObserver.addOnPropertyChangedCallback(callback)
                if (loaded.isLoaded) callback.onPropertyChanged(loaded.linkObserver, 0)
            }
        }
    }

    /**
     * Bridges one property change into a single resume of the waiting getLink, always resuming
     * with the item itself rather than the observed value.
     */
    class LinkChangeCallback(private val item: CreativeLinkItem, private val continuation: Continuation<CreativeLinkItem>, private val repository: CreativeLinkRepository, metaData: CreativeMetaData) : Observable.OnPropertyChangedCallback() {
        private val resumed = AtomicBoolean()

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The arrival and the check after adding can both call this; only the first resumes.
            if (!resumed.compareAndSet(false, true)) return
            if (sender is ObservableField<*>) {
                val value = sender.get()
                if (value != null && value is CreativeLink) {
                    if (!value.parameter.contains("")) {
                        repository.linkParser.parseCreativeParams(listOf(value), listOf(CreativeMetaData(item.key, item.handlerKey)))
                    }
                }
            }
            // Detaching before resuming stops later changes from reaching a continuation that has
            // already been resumed.
            item.linkObserver.removeOnPropertyChangedCallback(this)
            continuation.resume(item)
        }
    }

    /**
     * Returns at once: a key found in resources is resolved and parsed inline, while any other key
     * is queued and the returned item's link stays null until the queue fills it.
     */
    private fun getLinkAsync(item: CreativeMetaData): CreativeLinkItem {
        val linkItem = CreativeLinkItem(item.key, item.handlerKey)
        if (resourceHelper.hasKey(linkItem.key)) {
            getLinkFromRes(linkItem, null)
            setLinkReadState(linkItem)
        } else {
            creativeLinkLoaderQueue.add(linkItem)
        }
        return linkItem
    }

    /**
     * Everything runs on GlobalScope, so this returns before it finishes; the current time in
     * millis goes to both cache deletes, and pending content loads are cancelled before the fresh
     * keys are preloaded.
     */
    fun loadLinksFromConfig(config: Config) {
        Log.d("logContent", "Start creative links loading")
        GlobalScope.launch {
            val keys = collector.collectKeys(config)
            val timestamp = DateTime().millis
            dbProvider.deleteCreativeBlankCacheById(timestamp)
            dbProvider.deleteCreativeCacheById(timestamp)
            creativeLoadingQueue.cancelLoading()
            preloadLinks(keys)
        }
    }

    fun updateLinksStateAsync(items: List<CreativeLinkItem>) {
        GlobalScope.launch {
            items.forEach { item ->
                setLinkReadState(item)
            }
        }
    }

    /**
     * Every item gets the new site; only items not yet loaded are queued again, here with priority
     * 1.
     */
    fun updateLinksContentAsync(items: List<CreativeLinkItem>, site: String) {
        GlobalScope.launch {
            items.forEach { item ->
                item.site = site
                if (!item.isLoaded) {
                    creativeLinkLoaderQueue.add(item, priority = 1)
                }
            }
        }
    }

    /**
     * Uses only the local resolver and never queues, so the returned item's link can be null.
     */
    fun getLocalLink(item: CreativeMetaData, site: String? = null): CreativeLinkItem {
        val link = CreativeLinkItem(item.key, item.handlerKey)
        link.link = linkHelper.resolveItem(link, site)
        link.link?.apply {
            linkParser.parseCreativeParams(listOf(this))
        }
        return link
    }

    /**
     * A null resolution marks the item as an error, and item.link is assigned in both cases, so a
     * miss also clears any earlier link.
     */
    private fun getLinkFromRes(item: CreativeLinkItem, site: String?) {
        val link = linkHelper.resolveItem(item, site)
        if (link != null) {
            linkParser.parseCreativeParams(listOf(link), listOf(CreativeMetaData(item.key, item.handlerKey)))
        } else {
            item.setError(true)
        }
        item.link = link
    }

    fun preloadLinks(keys: List<String>, priority: Int = 0) {
        val list = keys.map {
            // Preload items come from bare keys, so they carry -1 as their handler key.
            CreativeLinkItem(it, -1)
        }
        list.forEach {
            preloadLink(it, priority)
        }
    }

    /**
     * The list form of getLinkAsync: resource items are resolved with the given site, while queued
     * items get the site assigned just after queueing. All items, in input order, are then
     * registered with CreativeHandlerListener under the sort value.
     */
    fun getLinksAsync(items: List<CreativeMetaData>, sort: Int = 0, site: String? = null): List<CreativeLinkItem> {
        val collector = items.map {
            CreativeLinkItem(it.key, it.handlerKey)
        }
        collector.forEach { item ->
            if (resourceHelper.hasKey(item.key)) {
                getLinkFromRes(item, site)
                setLinkReadState(item)
            } else {
                creativeLinkLoaderQueue.add(item)
            }
            item.site = site
        }
        CreativeHandlerListener.registerLinks(collector, sort)
        return collector
    }

    private fun setLinkReadState(item: CreativeLinkItem) {
        val creativeType = item.link?.type
        // Only link types 1 and 8 track read state, for example type 8 takes
        // dbProvider.hasCreative(key); any other type or a null link leaves the state untouched.
        if (creativeType == 1 || creativeType == 8) {
            item.setReadState(dbProvider.hasCreative(item.key))
        }
    }

    private fun preloadLink(item: CreativeLinkItem, priority: Int) {
        // Keys present in resources are skipped entirely, so preloading only affects queued keys.
        if (!resourceHelper.hasKey(item.key)) {
            creativeLinkLoaderQueue.add(item, priority)
            item.linkObserver.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (sender != null && sender is ObservableField<*>)
                        (sender.get() as? CreativeLink)?.apply {
                            loadLinkContent(this)
                        }
                    // The callback removes itself on the first notification even if the value is
                    // not a CreativeLink, so such an item is never content-loaded.
                    item.linkObserver.removeOnPropertyChangedCallback(this)
                }
            })
        }
    }

    private fun loadLinkContent(link: CreativeLink) {
        link.apply {
            linkParser.parseCreativeParams(listOf(this))
            val startDataList = CreativeLinkParser.parseStartDataList(parameter)
            // Only the first start data entry produces a story item; a null or empty list creates
            // none.
            if (!startDataList.isNullOrEmpty()) {
                val startData = startDataList[0]
                creativeRepository.getOrCreateStoryItem(startData)
            }
        }
    }

}
