package forex.base.models.firestore

/**
 * One user's opinion of one creative: rating 1 for a like, -1 for a dislike, 0 for none.
 */
data class FirestoreOpinionEntity(
        var entityId: String = "",
        var userId: String = "",
        var rating: Int = 0,
        var isFavorite: Boolean = false
)
