package com.cyvovia.game.creative

/**
 * The faqcache row: the key ("faq"), the time it was stored, its locale and the FAQ JSON.
 */
class FaqCacheEntry(val key: String, val date: Long, val locale: String, val content: String) {
    /**
     * Aliases that name the row by role: timestamp is date and json is content.
     */
    val timestamp get() = date
    val json get() = content
}
