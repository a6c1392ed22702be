/*
 * Fetches per-locale JSON files named "<locale>.json" under a Firebase Storage reference and turns
 * the callback-based Task API into suspend functions. Each public suspend call wraps one or two
 * Task callbacks in suspendCoroutine, and the private listener classes resume the continuation
 * once with a value or a fallback. load chains several tryLoad calls to fall back from the primary
 * locale to the secondary locale and then to "en", but only when a lookup fails with a 404. Every
 * failure is logged under the "logContent" tag and turned into a fallback value instead of an
 * exception.
 */
package forex.base.repository.storage

import android.util.Log
import app.creative.cache2.StorageResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Get json files from firebase storage
 */
class StorageRawJsonLoader {

    /**
     * Reads only the metadata of "<locale>.json" and resumes with its update time in milliseconds,
     * or -1 on any failure, so callers must treat -1 as unknown rather than as a time.
     */
    suspend fun getUpdatedTime(
        storageReference: StorageReference,
        locale: String
    ): Long = suspendCoroutine { continuation ->
        val childReference = storageReference.child("$locale.json")
        childReference.metadata
            .addOnSuccessListener(UpdatedTimeSuccessListener(continuation))
            .addOnFailureListener(UpdatedTimeErrorListener(continuation, storageReference, locale))
    }

    /**
     * Any metadata failure, not only a missing file, resumes with false, so a network error also
     * reads as the file being absent.
     */
    suspend fun isFileExist(
        storageReference: StorageReference,
        locale: String
    ): Boolean = suspendCoroutine { continuation ->
        val childReference = storageReference.child("$locale.json")
        childReference.metadata
            .addOnSuccessListener(FileExistsSuccessListener(continuation))
            .addOnFailureListener(FileExistsErrorListener(continuation, storageReference, locale))
    }

    /**
     * Only a StorageException with HTTP status 404 counts as not found; null and every other error
     * return false, which keeps the locale fallbacks limited to missing files.
     */
    private fun isNotFoundError(error: Exception?): Boolean {
        return error != null && error is StorageException && error.httpResultCode == 404
    }

    /**
     * For locale "de", secondary "fr" and defaults enabled: a 404 on de.json tries fr.json, and a
     * 404 there tries en.json, whose result is returned whatever it is.
     */
    suspend fun load(
        storageReference: StorageReference,
        request: StorageRequest
    ): StorageResponse {
        val response = tryLoad(storageReference, request.key, request.locale)
        val error = response.error

        // Returns the first result unchanged on success, on a missing error, when fallback is
        // disabled, or when the failure is anything other than a 404.
        if (response.json != null || error == null || !request.isDefaultEnabled || !isNotFoundError(
                error
            )
        ) {
            return response
        }

        val primaryLocale = response.locale

        // If the response reports a locale other than the requested one, it is retried as "en"
        // only when that locale is the secondary one; otherwise the first response is returned.
        if (primaryLocale != request.locale) {
            return when (primaryLocale) {
                request.secondaryLocale -> {
                    tryLoad(storageReference, request.key, "en")
                }

                else -> {
                    response
                }
            }
        }

        // A null or blank secondary locale skips straight to the "en" attempt.
        if (request.secondaryLocale.isNullOrBlank()) {
            return tryLoad(storageReference, request.key, "en")
        }

        val secondaryResponse =
            tryLoad(storageReference, request.key, request.secondaryLocale)

        // A secondary result with JSON, with no error, or with a non-404 error is returned as is,
        // and only a second 404 leads on to "en".
        if (secondaryResponse.json != null || !isNotFoundError(secondaryResponse.error)) {
            return secondaryResponse
        }

        return tryLoad(storageReference, request.key, "en")
    }

    /**
     * Metadata is fetched first so that the byte download can be capped at the file's exact size,
     * and a metadata failure (including a 404 for a missing file) resumes with a response that has
     * no JSON but keeps the locale and the exception.
     */
    private suspend fun tryLoad(
        storageReference: StorageReference,
        key: String,
        locale: String
    ): StorageResponse = suspendCoroutine { continuation ->
        val childReference = storageReference.child("$locale.json")
        childReference.metadata
            .addOnSuccessListener(
                JsonDataListener(
                    childReference,
                    continuation,
                    storageReference,
                    locale,
                    key
                )
            )
            .addOnFailureListener(JsonErrorListener(continuation, locale, key))
    }

    /**
     * Resumes with the metadata's last-update time.
     */
    private class UpdatedTimeSuccessListener(private val continuation: Continuation<Long>) :
        OnSuccessListener<StorageMetadata> {
        override fun onSuccess(storageMetadata: StorageMetadata) {
            val updatedAt = storageMetadata.updatedTimeMillis
            continuation.resume(updatedAt)
        }
    }

    private class UpdatedTimeErrorListener(
        private val continuation: Continuation<Long>,
        storageReference: StorageReference,
        private val locale: String
    ) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            Log.e(
                "logContent",
                "Getting storage json $locale metadata error: ${exception.localizedMessage}"
            )
            // -1 is the sentinel that getUpdatedTime returns on failure.
            val defaultError = -1L
            continuation.resume(defaultError)
        }
    }

    /**
     * Any successful metadata read means the file exists, so the metadata itself is ignored.
     */
    private class FileExistsSuccessListener(private val continuation: Continuation<Boolean>) :
        OnSuccessListener<StorageMetadata> {
        override fun onSuccess(storageMetadata: StorageMetadata?) {
            val result = true
            continuation.resume(result)
        }
    }

    private class FileExistsErrorListener(
        private val continuation: Continuation<Boolean>,
        storageReference: StorageReference,
        private val locale: String
    ) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            Log.e(
                "logContent",
                "Getting storage json $locale metadata error: ${exception.localizedMessage}"
            )
            val result = false
            continuation.resume(result)
        }
    }


    private class JsonDataListener(
        private val childReference: StorageReference,
        private val continuation: Continuation<StorageResponse>,
        storageReference: StorageReference,
        private val locale: String,
        private val key: String
    ) : OnSuccessListener<StorageMetadata> {
        override fun onSuccess(storageMetadata: StorageMetadata) {
            // getBytes fails if the file is larger than this limit, so a file that grows after its
            // metadata is read ends up on the failure path below.
            val maxFileFize = storageMetadata.sizeBytes
            childReference.getBytes(maxFileFize)
                .addOnSuccessListener(object : OnSuccessListener<ByteArray> {
                    override fun onSuccess(data: ByteArray) {
                        // The downloaded bytes are decoded as UTF-8 with no JSON check, so callers
                        // receive the raw text.
                        val json = String(data, Charsets.UTF_8)
                        val result = StorageResponse(json, locale)
                        continuation.resume(result)
                    }

                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(exception: Exception) {
                        Log.e(
                            "logContent",
                            "Getting storage json $key error: ${exception.localizedMessage}"
                        )

                        // A download failure is reported the same way as a metadata failure, so
                        // load applies the same 404 checks to both.
                        val result = StorageResponse(null, locale, exception)
                        continuation.resume(result)
                    }
                })
        }
    }

    private class JsonErrorListener(
        private val continuation: Continuation<StorageResponse>,
        private val locale: String,
        private val key: String
    ) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            Log.e(
                "logContent",
                "Getting storage json $key metadata error: ${exception.localizedMessage}"
            )
            val result = StorageResponse(null, locale, exception)
            continuation.resume(result)
        }
    }
}
