package app.creative.cache2

import forex.base.models.StoryPagerItem

/**
 * Loads story content for queued items one at a time; priority 1 puts an item at the front.
 */
interface CreativeLoadingQueue {
    /**
     * Any priority other than 1 queues the item at the back.
     */
    fun addStory(item: StoryPagerItem, priority: Int = 0)

    /**
     * Finds the item by key and moves it forward in the queue; null when it is not queued.
     */
    fun getAndPromoteItem(key: String): StoryPagerItem?

    fun findItem(blankKey: String): StoryPagerItem?

    fun cancelLoading()

    /**
     * Loads one item's content directly, outside the queue.
     */
    suspend fun loadCreative(key: String, locale: String): StoryWrapper
}
