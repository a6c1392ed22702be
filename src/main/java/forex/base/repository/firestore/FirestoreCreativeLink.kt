package forex.base.repository.firestore

/**
 * A "creative_link" document: its link field holds the link as JSON.
 */
class FirestoreCreativeLink {
    /**
     * Must stay a var in a class with a no-argument constructor for Firestore's toObject mapping.
     */
    var link: String? = null
}
