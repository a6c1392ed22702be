/*
 * Implements CreativeCache by logging each call and handing it straight to the matching
 * AppDatabase level method.
 */
package app.creative.repository

import android.util.Log

import app.database.AppDatabase

import com.cyvovia.game.creative.LevelCacheEntry

class CreativeCacheImpl : CreativeCache {

    /**
     * Must be assigned before any method runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dbProvider: AppDatabase

    override suspend fun hasCache(level: Int): Boolean {
        return dbProvider.hasLevel(level)
    }

    override suspend fun saveToCache(key: String, level: Int, content: String) {
        Log.d("lLevel", "Save to cache: $key, $level")
        dbProvider.saveLevel(key, level, content)
    }

    override suspend fun getCache(level: Int): LevelCacheEntry? {
        Log.d("lLevel", "Get cache for level $level")
        return dbProvider.getLevel(level)
    }

    override suspend fun removeCache(level: Int) {
        Log.d("lLevel", "Remove cache for level $level")
        dbProvider.deleteLevel(level)
    }

}
