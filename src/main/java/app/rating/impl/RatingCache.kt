/*
 * Declares per-entity rating state: like and dislike counts, the user's own rating and a favorite
 * flag. A single backup snapshot can be restored for an id or discarded.
 */
package app.rating.impl

interface RatingCache {
    fun backup()
    fun setLikeCount(entityId: String, count: Int)
    fun setFavorite(entityId: String, favorite: Boolean)
    fun isFavorite(entityId: String): Boolean
    fun getUserRating(entityId: String): Int
    fun clearBackup()
    fun setDislikeCount(entityId: String, count: Int)
    fun setUserRating(entityId: String, rating: Int)
    fun hasFavoriteSet(entityId: String): Boolean
    fun restoreBackup(entityId: String)
    fun isRated(entityId: String): Boolean
    fun getDislikeCount(entityId: String): Int
    fun getLikeCount(entityId: String): Int
}
