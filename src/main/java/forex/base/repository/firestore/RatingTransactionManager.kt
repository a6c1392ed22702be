/*
 * Each public method picks how the opinion changes and passes it to change, which runs one
 * Firestore transaction. The transaction reads the creative and the opinion, applies the change,
 * adjusts likeCount and dislikeCount from the old and new rating, and writes both documents back.
 * A failed transaction reaches onError through ExceptionCallback.
 */
package forex.base.repository.firestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import forex.base.models.firestore.FirestoreOpinionEntity

/**
 * Changes a user's opinion and the creative's like and dislike counts in one transaction, so the
 * counts follow the rating the opinion held before.
 */
class RatingTransactionManager(private val firestore: FirebaseFirestore) {

    fun addLike(entityId: String, userId: String, creativeRef: DocumentReference, opinionRef: DocumentReference,
                onSuccess: () -> Unit, onError: (Exception) -> Unit) =
        change(entityId, userId, creativeRef, opinionRef, onSuccess, onError) { it.rating = 1 }

    fun addDislike(entityId: String, userId: String, creativeRef: DocumentReference, opinionRef: DocumentReference,
                   onSuccess: () -> Unit, onError: (Exception) -> Unit) =
        change(entityId, userId, creativeRef, opinionRef, onSuccess, onError) { it.rating = -1 }

    /**
     * removeLike and removeDislike both set rating 0, so whichever rating was stored has its count
     * lowered.
     */
    fun removeLike(entityId: String, userId: String, creativeRef: DocumentReference, opinionRef: DocumentReference,
                   onSuccess: () -> Unit, onError: (Exception) -> Unit) =
        change(entityId, userId, creativeRef, opinionRef, onSuccess, onError) { it.rating = 0 }

    fun removeDislike(entityId: String, userId: String, creativeRef: DocumentReference, opinionRef: DocumentReference,
                      onSuccess: () -> Unit, onError: (Exception) -> Unit) =
        change(entityId, userId, creativeRef, opinionRef, onSuccess, onError) { it.rating = 0 }

    /**
     * The rating stays the same, so the counts are written back unchanged.
     */
    fun addToFavorite(entityId: String, userId: String, creativeRef: DocumentReference, opinionRef: DocumentReference,
                      onSuccess: () -> Unit, onError: (Exception) -> Unit) =
        change(entityId, userId, creativeRef, opinionRef, onSuccess, onError) { it.isFavorite = true }

    /**
     * The old rating's count is lowered and the new rating's count raised; equal ratings leave the
     * counts as they are.
     */
    private fun change(entityId: String, userId: String, creativeRef: DocumentReference, opinionRef: DocumentReference,
                       onSuccess: () -> Unit, onError: (Exception) -> Unit, update: (FirestoreOpinionEntity) -> Unit) {
        // Firestore may rerun this block on contention; each run reads fresh documents and applies
        // update again, so the counts follow the latest stored rating.
        firestore.runTransaction { transaction ->
            val creative = transaction.get(creativeRef)
            // A missing opinion starts as rating 0 and not favorite, so a first like only raises
            // likeCount.
            val opinion = transaction.get(opinionRef).toObject(FirestoreOpinionEntity::class.java)
                ?: FirestoreOpinionEntity(entityId, userId)
            val oldRating = opinion.rating
            update(opinion)
            // Copying every field means the set below keeps the creative's other fields; a missing
            // creative gets a document holding just the counts.
            val counts = HashMap(creative.data ?: emptyMap())
            // Counts may come back as any Number; absent or non-numeric fields count as 0.
            var likes = (creative["likeCount"] as? Number)?.toLong() ?: 0L
            var dislikes = (creative["dislikeCount"] as? Number)?.toLong() ?: 0L
            // For example, with likes 5, dislikes 2 and a stored rating of 1, addDislike gives
            // likes 4 and dislikes 3.
            if (oldRating != opinion.rating) {
                if (oldRating == 1) likes-- else if (oldRating == -1) dislikes--
                if (opinion.rating == 1) likes++ else if (opinion.rating == -1) dislikes++
            }
            counts["likeCount"] = likes
            counts["dislikeCount"] = dislikes
            transaction.set(creativeRef, counts)
            transaction.set(opinionRef, opinion)
            null
        }
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener(ExceptionCallback(onError))
    }
}
