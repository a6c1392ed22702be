/*
 * Holds one cached rating record; every field is nullable, so unset differs from zero or false.
 */
package app.rating.impl

internal data class RatingCacheEntity(
    var entityId: String? = null,
    var likeCount: Int? = null,
    var dislikeCount: Int? = null,
    var date: Long? = null,
    var userRating: Int? = null,
    var isFavorite: Boolean? = null)
