/*
 * Wraps the creative collection. One call hands back a document reference without reading it, and
 * the other reads a document once and wraps it as a FirestoreCreative.
 */
package forex.base.repository.firestore

import com.cyvovia.game.models.CreativeEx
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import forex.base.models.firestore.FirestoreCreative

/**
 * The "creative" collection: one document per creative holding its like and dislike counts.
 */
class FirestoreCreativeHelper(firestore: FirebaseFirestore) {

    private val creatives = firestore.collection("creative")

    fun fetchCreativeReference(creativeId: String, onSuccess: (DocumentReference) -> Unit, onError: (Exception) -> Unit) {
        try {
            // Building a reference does no network work; an exception from an unusable id goes to
            // onError instead of the caller.
            onSuccess(creatives.document(creativeId))
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    fun fetchCreative(creativeId: String, onSuccess: (CreativeEx) -> Unit, onError: (Exception) -> Unit) {
        creatives.document(creativeId).get()
            .addOnSuccessListener { onSuccess(FirestoreCreative(it)) }
            .addOnFailureListener(ExceptionCallback(onError))
    }
}
