/*
 * Defines a suspending cache of level content, keyed by level number and stored together with a
 * string key.
 */
package app.creative.repository

import com.cyvovia.game.creative.LevelCacheEntry

interface CreativeCache {

    suspend fun hasCache(level: Int): Boolean

    suspend fun saveToCache(key: String, level: Int, content: String)

    suspend fun getCache(level: Int): LevelCacheEntry?

    suspend fun removeCache(level: Int)
}
