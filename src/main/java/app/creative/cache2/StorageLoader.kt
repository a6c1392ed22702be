/*
 * Declares suspending storage reads by key and preferred language: a presence check, a JSON load
 * and the last-update time.
 */
package app.creative.cache2

interface StorageLoader {
    suspend fun isStored(key: String, preferredLanguage: String): Boolean
    suspend fun loadJson(key: String, preferredLanguage: String, joinDefaultLocale: Boolean ): StorageResponse
    suspend fun getLastUpdated(key: String, preferredLanguage: String): Long
}
