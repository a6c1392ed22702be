package forex.base.repository.storage

import android.util.Log
import app.creative.cache2.StorageResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

public class StorageLevelFlowLoader() {
  /**
   * Must be assigned before getUpdatedTime or load runs; both resolve "<key>.json" as a child of
   * it, and using it unassigned throws UninitializedPropertyAccessException.
   */
  public lateinit var reference: StorageReference
  /**
   * Suspends until the metadata request finishes and returns the update time in milliseconds; a
   * failed request does not throw but returns -1 through the failure listener.
   */
  public suspend fun getUpdatedTime(key: String): Long {
    return suspendCoroutine { continuation ->
      Log.d("lLevel", "Get update time for $key level flow")
      // For example, key "intro" resolves to the child "intro.json".
      val metadataRef: StorageReference = reference.child("$key.json")
      metadataRef.metadata
        .addOnSuccessListener(UpdateTimeSuccessListener(continuation))
        .addOnFailureListener(UpdateTimeFailureListener(continuation))
    }
  }

  private class UpdateTimeSuccessListener
  constructor(
      private val continuation: Continuation<Long>,
  ) : OnSuccessListener<StorageMetadata> {
    // Resumes the waiting coroutine with updatedTimeMillis from the fetched metadata.
    override fun onSuccess(data: StorageMetadata) {
      val l = data.updatedTimeMillis
      continuation.resume(l)
    }
  }

  private class UpdateTimeFailureListener
  constructor(
      private val continuation: Continuation<Long>,
  ) : OnFailureListener {
    override fun onFailure(error: Exception) {
      Log.e("lLevel", "Getting level flow metadata error: ${error.localizedMessage}")
      // -1 marks an unknown update time
      continuation.resume(-1L)
    }
  }

  /**
   * Fetches in two steps, metadata first and then the bytes; each failure resolves to a
   * StorageResponse with null json and the exception instead of throwing.
   */
  public suspend fun load(key: String): StorageResponse {
    return suspendCoroutine { continuation ->
      val fileRef: StorageReference = reference.child("$key.json")
      fileRef.metadata
        .addOnSuccessListener(JsonLoadSuccessListener(fileRef, continuation, key))
        .addOnFailureListener(JsonLoadFailureListener(continuation, key))
    }
  }

  private class JsonLoadFailureListener
  constructor(
      private val continuation: Continuation<StorageResponse>,
      private val key: String,
  ) : OnFailureListener {
    override fun onFailure(error: Exception) {
      Log.e("lLevel", "Getting level flow json $key metadata error: ${error.localizedMessage}")
      // A metadata failure ends the load here, so the download step never starts.
      continuation.resume(StorageResponse(null, "", error))
    }
  }

  private class JsonLoadSuccessListener
  constructor(
      private val reference: StorageReference,
      private val continuation: Continuation<StorageResponse>,
      private val key: String,
  ) : OnSuccessListener<StorageMetadata> {
    // Runs only after the metadata request succeeds, which supplies the size used as the download
    // limit.
    override fun onSuccess(data: StorageMetadata) {
      // Download the whole file, sized by its metadata
      reference.getBytes(data.sizeBytes)
        .addOnSuccessListener { bytes ->
          val json = String(bytes)
          // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
          Log.d("lLevel", "Level flow json $key was loaded")
          continuation.resume(StorageResponse(json, ""))
        }
        .addOnFailureListener(OnFailureListener {
          Log.e("lLevel", "Getting level flow json $key error: ${it.localizedMessage}")
          // A download failure resumes with the same shape as a metadata failure, so the two
          // differ only in the exception carried.
          continuation.resume(StorageResponse(null, "", it))
        })
    }
  }
}
