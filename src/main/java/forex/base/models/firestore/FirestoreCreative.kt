/*
 * Adapts a Firestore document to CreativeEx, reading like and dislike counts stored as Long and
 * returning 0 when a field is missing or not a Long.
 */
package forex.base.models.firestore

import com.google.firebase.firestore.DocumentSnapshot
import com.cyvovia.game.models.CreativeEx

class FirestoreCreative(
        private val document: DocumentSnapshot
) : CreativeEx {
    override fun dislikeCount(): Int = (document["dislikeCount"] as? Long)?.toInt() ?: 0
    override fun likesCount(): Int = (document["likeCount"] as? Long)?.toInt() ?: 0

    companion object
}
