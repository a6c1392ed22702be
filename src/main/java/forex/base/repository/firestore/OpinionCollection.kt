/*
 * Holds a reference to the Firestore "opinion" collection.
 */
package forex.base.repository.firestore

import com.google.firebase.firestore.FirebaseFirestore

class OpinionCollection(firestore: FirebaseFirestore) {
    private val opinions = firestore.collection("opinion")
}
