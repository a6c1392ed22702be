/*
 * Supplies FAQ content from the cache when possible, otherwise from the storage loader. loadFaq
 * checks the cache, handleCachedFaq compares the cloud's last-update time with the cached
 * timestamp, and loadNewFaq fetches, parses and caches fresh JSON. The three lateinit
 * collaborators must be set before loadFaq is called.
 */
package app.di.order

import android.util.Log
import app.creative.cache2.StorageLoader
import com.cyvovia.game.creative.FaqCacheEntry
import forex.base.models.FaqWrapper
import forex.base.util.parser.ConfigParser

class FaqRepository {
    lateinit var cache: FaqCache
    lateinit var loader: StorageLoader
    lateinit var parser: ConfigParser

    suspend fun loadFaq(locale: String, joinDefaultLocale: Boolean): FaqWrapper {
        val isAbsent = !cache.hasCachedFaq(locale, joinDefaultLocale)
        if (isAbsent)
            return loadNewFaq(locale, joinDefaultLocale)

        val cash = cache.getCachedFaq()
            ?: return loadNewFaq(locale, joinDefaultLocale)

        return if (cash.locale == locale) {
            handleCachedFaq(cash, locale, joinDefaultLocale)
        } else {
            val msg = "$locale"
            Log.d("", msg)
            // retry without the default locale
            val localCachedFaq = loadFaq(locale, false)
            if (localCachedFaq.model != null) {
                localCachedFaq
            } else {
                handleCachedFaq(cash, locale, joinDefaultLocale)
            }
        }
    }

    private suspend fun loadNewFaq(locale: String, joinDefaultLocale: Boolean): FaqWrapper {
        val stFaq = loader.loadJson("", locale, joinDefaultLocale)
        return if (stFaq.json != null) {
            val faqWrapper = parser.parseConfig(stFaq.json, stFaq.locale)
            if (faqWrapper.model != null) {
                // Only JSON that parsed into a model is cached, and it is stored under the
                // requested locale, not the one storage reported.
                cache.saveFaq(locale, stFaq.json)
            }
            faqWrapper
        } else FaqWrapper(
            model = null,
            locale = stFaq.locale,
            exception = stFaq.error
        )
    }

    private suspend fun handleCachedFaq(
        cash: FaqCacheEntry,
        locale: String,
        joinDefaultLocale: Boolean
    ): FaqWrapper {
        // check last update
        val timeUpdate = loader.getLastUpdated("", locale)
        // The cache is used only when it is strictly newer: a cloud time of 100 against a cached
        // 200 parses the cache, while equal times reload from storage.
        return if (timeUpdate < cash.timestamp) {
            val faq = parser.parseConfig(cash.json, locale)
            if (faq.model != null) faq
            else
            // return new faq
                loadNewFaq(locale, joinDefaultLocale)
        } else {
            Log.d("", "Cloud Faq was updated")
            loadNewFaq(locale, joinDefaultLocale)
        }
    }

}
