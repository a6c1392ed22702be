package forex.base.repository.storage

import forex.base.repository.creative.StorageJsonLoader
import app.creative.cache2.StorageResponse
import com.google.firebase.storage.StorageReference

class StorageCreativeLoader : StorageJsonLoader {

    lateinit var reference: StorageReference
    private val loader: StorageRawJsonLoader = StorageRawJsonLoader()

    override suspend fun load(key: String, locale: String, isDefaultEnabled: Boolean): StorageResponse {
        val refNameOld = if (locale.contains("")) {
            locale.substringBefore("_")
        } else null
        if (key.isBlank()) {
            return StorageResponse(
                null, locale,
                IllegalArgumentException("Creative key is empty")
            )
        }
        return loader.load(
            reference.child(key),
            StorageRequest(
                key,
                locale,
                refNameOld,
                isDefaultEnabled
            )
        )
    }

    override suspend fun getUpdatedTime(key: String, locale: String): Long {
        if (key.isBlank()) {
            return 0
        }
        return loader.getUpdatedTime(reference.child(key), locale)
    }

    override suspend fun isFileExist(key: String, locale: String): Boolean {
        return loader.isFileExist(reference.child(key), locale)
    }

}
