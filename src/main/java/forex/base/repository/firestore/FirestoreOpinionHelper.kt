/*
 * Reads and writes a user's opinion documents. fetchOpinion gives the reference that saveOpinion
 * writes to, while checkFavorite and checkRating read the stored entity through loadOpinion and
 * reduce it to a Boolean.
 */
package forex.base.repository.firestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import forex.base.models.firestore.FirestoreOpinionEntity

/**
 * The "opinions" collection: one document per creative and user, named "<creativeId>_<userId>".
 */
class FirestoreOpinionHelper(firestore: FirebaseFirestore) {

    private val opinions = firestore.collection("opinions")

    /**
     * Only builds the reference; no read happens, and an unusable path goes to onError.
     */
    fun fetchOpinion(entityId: String, userId: String, onSuccess: (DocumentReference) -> Unit, onError: (Exception) -> Unit) {
        try {
            onSuccess(opinions.document("${entityId}_$userId"))
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    fun saveOpinion(opinionRef: DocumentReference, opinion: FirestoreOpinionEntity, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
        // set replaces the whole document with the entity's four fields.
        opinionRef.set(opinion)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener(ExceptionCallback(onError))
    }

    fun checkFavorite(entityId: String, userId: String, onSuccess: (Boolean) -> Unit, onError: (Exception) -> Unit) {
        // A missing document reads as null, and so as not favorite.
        loadOpinion(entityId, userId, { onSuccess(it?.isFavorite ?: false) }, onError)
    }

    /**
     * Reports whether the user's stored rating equals the given one; no opinion counts as rating 0.
     */
    fun checkRating(entityId: String, userId: String, rating: Int, onSuccess: (Boolean) -> Unit, onError: (Exception) -> Unit) {
        loadOpinion(entityId, userId, { onSuccess((it?.rating ?: 0) == rating) }, onError)
    }

    private fun loadOpinion(entityId: String, userId: String, onSuccess: (FirestoreOpinionEntity?) -> Unit, onError: (Exception) -> Unit) {
        // toObject gives null for a document that does not exist, which both checks treat as the
        // defaults.
        opinions.document("${entityId}_$userId").get()
            .addOnSuccessListener { onSuccess(it.toObject(FirestoreOpinionEntity::class.java)) }
            .addOnFailureListener(ExceptionCallback(onError))
    }
}
