package forex.base.repository.storage

import android.util.Log
import forex.base.repository.creative.StorageJsonLoader
import app.creative.cache2.StorageResponse
import com.google.firebase.storage.StorageReference

class StorageFaqLoader : StorageJsonLoader {
    lateinit var reference: StorageReference

    private val loader: StorageRawJsonLoader = StorageRawJsonLoader()

    override suspend fun load(key: String, locale: String, isDefaultEnabled: Boolean): StorageResponse {
        Log.d("", "Load new faq: $locale, default enabled: $isDefaultEnabled")
        val refNameOld = if (locale.contains("")) {
            locale.substringBefore("_")
        } else null
        return loader.load(reference, StorageRequest(key, locale, refNameOld, isDefaultEnabled))
    }

    override suspend fun getUpdatedTime(key: String, locale: String): Long {
        Log.d("", "Get update time for $locale" + "")
        return loader.getUpdatedTime(reference, locale)
    }

    override suspend fun isFileExist(key: String, locale: String): Boolean {
        return loader.isFileExist(reference, locale)
    }

}
