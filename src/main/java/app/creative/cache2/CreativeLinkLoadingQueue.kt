package app.creative.cache2

import com.cyvovia.game.creative.CreativeLinkItem

/**
 * Loads creative links for queued items one at a time; priority 1 puts an item at the front.
 */
interface CreativeLinkLoadingQueue {
    /**
     * Any priority other than 1 queues the item at the back.
     */
    fun add(item: CreativeLinkItem, priority: Int = 0)

    /**
     * Loads one link directly, outside the queue.
     */
    suspend fun loadLink(key: String, locale: String): LinkWrapper
}
