/*
 * Declares suspending FAQ cache calls: check a locale, save JSON for a locale, and read back an
 * entry without naming a locale.
 */
package app.di.order

import com.cyvovia.game.creative.FaqCacheEntry

interface FaqCache {
    suspend fun hasCachedFaq(locale: String, joinDefaultLocale: Boolean): Boolean
    suspend fun saveFaq(locale: String, json: String)
    suspend fun getCachedFaq(): FaqCacheEntry?
}
