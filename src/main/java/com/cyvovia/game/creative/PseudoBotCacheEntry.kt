package com.cyvovia.game.creative

/**
 * A pseudobotcache row: the bot key, the time it was stored, its locale, the bot JSON and whether
 * it may stand in for other locales.
 */
class PseudoBotCacheEntry(val key: String, val date: Long, val locale: String, val content: String, val reusable: Boolean) {
    val name get() = key
    val timestamp get() = date
    val json get() = content
    /**
     * Alias of reusable: true when this bot may stand in for other locales.
     */
    val isDefault get() = reusable
}
