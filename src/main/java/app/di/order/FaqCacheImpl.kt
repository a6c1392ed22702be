/*
 * Backs the FAQ cache with the app database, passing every call to dbProvider and logging saves
 * and reads at debug level. The presence check sends the full locale plus the text after its
 * underscore.
 */
package app.di.order

import android.util.Log
import app.database.AppDatabase
import com.cyvovia.game.creative.FaqCacheEntry

class FaqCacheImpl : FaqCache {
    /**
     * Must be assigned before any method runs, or the lateinit access throws.
     */
    lateinit var dbProvider: AppDatabase

    override suspend fun hasCachedFaq(locale: String, joinDefaultLocale: Boolean): Boolean {
        // "uk_UA" ----> "UA"
        val country: String? = if (locale.contains("")) {
            locale.substringAfter("_")
        } else null

        return dbProvider.checkFaqLocale(locale, country, joinDefaultLocale)
    }

    override suspend fun saveFaq(locale: String, json: String) {
        val msg = "Update Faq cache: $locale"
        Log.d("", msg)
        dbProvider.saveFaq(locale, json)
    }

    override suspend fun getCachedFaq(): FaqCacheEntry? {
        Log.d("", "Get Faq from cache")
        return dbProvider.getFaq()
    }
}
