package com.cyvovia.game.creative

/**
 * A levelcache row: the key, the level number, the time it was stored and the level flow JSON.
 */
class LevelCacheEntry(val key: String, val level: Int, val date: Long, val content: String) {
    /**
     * Alias of date, the storage time, not the level number.
     */
    val time get() = date
}
