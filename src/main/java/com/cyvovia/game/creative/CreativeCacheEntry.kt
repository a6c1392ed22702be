package com.cyvovia.game.creative

/**
 * A creativecache row: the key, the time it was stored, its locale and its content.
 */
class CreativeCacheEntry(val key: String, val date: Long, val locale: String, val content: String)
