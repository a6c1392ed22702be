/*
 * Loads FAQ JSON for a locale straight from the assigned Firebase Storage reference. The key never
 * selects a child path: it is only carried in the load request, and the update-time and existence
 * lookups ignore it.
 */
package forex.base.repository.storage

import android.util.Log
import app.creative.cache2.StorageLoader
import app.creative.cache2.StorageResponse
import com.google.firebase.storage.StorageReference

class StorageFaqLoader : StorageLoader {
    lateinit var reference: StorageReference

    private val loader: StorageRawJsonLoader = StorageRawJsonLoader()

    override suspend fun loadJson(key: String, locale: String, isDefaultEnabled: Boolean): StorageResponse {
        Log.d("", "Load new faq: $locale, default enabled: $isDefaultEnabled")
        // The request's third value is the locale before its first underscore, or the whole locale
        // if it has none.
        val refNameOld = if (locale.contains("")) {
            locale.substringBefore("_")
        } else null
        return loader.load(reference, StorageRequest(key, locale, refNameOld, isDefaultEnabled))
    }

    override suspend fun getLastUpdated(key: String, locale: String): Long {
        Log.d("", "Get update time for $locale" + "")
        return loader.getUpdatedTime(reference, locale)
    }

    override suspend fun isStored(key: String, locale: String): Boolean {
        return loader.isFileExist(reference, locale)
    }

}
