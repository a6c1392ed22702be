/*
 * Declares remote rating operations, each keyed by an entity id and a user id. Results come back
 * through callbacks rather than return values, so callers must not rely on anything being done
 * when a call returns. Most callbacks are optional, so a caller may ignore success or failure.
 */
package app.rating.impl

import com.cyvovia.game.models.CreativeEx

interface RatingRepository {
    /**
     * Success carries no value; only onError reports why the change failed.
     */
    fun addDislike(
        entityId: String, userId: String, onSuccess: (() -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )

    /**
     * The answer arrives as the Boolean passed to onSuccess; with no onSuccess it is discarded.
     */
    fun isDisliked(
        entityId: String, userId: String, onSuccess: ((isDisliked: Boolean) -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )

    /**
     * onSuccess is required here because the fetched creative is the only output of this call.
     */
    fun fetchCreative(
        creativeId: String, onSuccess: (creative: CreativeEx) -> Unit,
        onError: ((exception: Exception) -> Unit)? = null
    )

    fun addLike(
        entityId: String, userId: String, onSuccess: (() -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )

    fun isLiked(
        entityId: String, userId: String, onSuccess: ((isLiked: Boolean) -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )

    fun addToFavorite(
        entityId: String, userId: String, onSuccess: (() -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )

    fun checkIsFavorite(
        entityId: String, userId: String, onSuccess: ((isFavorite: Boolean) -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )

    fun removeDislike(
        entityId: String, userId: String, onSuccess: (() -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )

    fun removeLike(
        entityId: String, userId: String, onSuccess: (() -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )

    fun removeFromFavorite(
        entityId: String, userId: String, onSuccess: (() -> Unit)? = null,
        onError: ((exception: Exception) -> Unit)? = null
    )
}
