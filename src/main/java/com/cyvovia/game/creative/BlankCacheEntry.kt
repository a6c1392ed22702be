package com.cyvovia.game.creative

/**
 * A creativeblankcache row: the key, the time it was stored, its locale and its content.
 */
class BlankCacheEntry(val key: String, val date: Long, val locale: String, val content: String)
