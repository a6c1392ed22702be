/*
 * Loads creative JSON from Firebase Storage under a child of the assigned reference named by the
 * key, and passes all storage access to a StorageRawJsonLoader. Blank keys get an error response
 * or an update time of 0 without touching storage.
 */
package forex.base.repository.storage

import app.creative.cache2.StorageLoader
import app.creative.cache2.StorageResponse
import com.google.firebase.storage.StorageReference

class StorageCreativeLoader : StorageLoader {

    lateinit var reference: StorageReference
    private val loader: StorageRawJsonLoader = StorageRawJsonLoader()

    override suspend fun loadJson(key: String, locale: String, isDefaultEnabled: Boolean): StorageResponse {
        // With no fallback given, substringBefore returns the whole locale when it has no
        // underscore, so "en_US" gives "en" and "en" stays "en".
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

    override suspend fun getLastUpdated(key: String, locale: String): Long {
        if (key.isBlank()) {
            return 0
        }
        return loader.getUpdatedTime(reference.child(key), locale)
    }

    /**
     * Unlike the other methods, this one does not reject a blank key; the key goes to child as it
     * is.
     */
    override suspend fun isStored(key: String, locale: String): Boolean {
        return loader.isFileExist(reference.child(key), locale)
    }

}
