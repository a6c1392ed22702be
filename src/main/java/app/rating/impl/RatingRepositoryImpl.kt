package app.rating.impl

import com.cyvovia.game.models.CreativeEx
import forex.base.models.firestore.FirestoreOpinionEntity
import forex.base.repository.firestore.FirestoreCreativeHelper
import forex.base.repository.firestore.FirestoreOpinionHelper
import forex.base.repository.firestore.RatingTransactionManager

/**
 * Implementation of RatingRepository on top of the Firestore helpers.
 * Rating changes are applied to the local cache first; the cache backup is cleared
 * on success and restored on failure. When a rating transaction fails, the opinion
 * document is written directly instead.
 */
class RatingRepositoryImpl(
    private val opinions: FirestoreOpinionHelper,
    private val creatives: FirestoreCreativeHelper,
    private val transactionManager: RatingTransactionManager,
    private val cache: RatingCache
) : RatingRepository {

    override fun addLike(entityId: String, userId: String, onSuccess: (() -> Unit)?, onError: ((Exception) -> Unit)?) {
        // The backup is taken before any cache change so that ratingChangeError can undo both
        // counts and the rating. A later backup call replaces it, so overlapping operations share
        // one restore point.
        cache.backup()

        // Switching a dislike to a like moves the vote. The dislike count is lowered first so the
        // user is counted on one side only. For example, 5 likes and 3 dislikes with rating -1
        // become 6 likes and 2 dislikes.
        if (cache.getUserRating(entityId) == -1) {
            cache.setDislikeCount(entityId, cache.getDislikeCount(entityId) - 1)
        }

        cache.setLikeCount(entityId, cache.getLikeCount(entityId) + 1)
        cache.setUserRating(entityId, 1)

        // If the transaction fails, the fallback writes only the opinion document with the rating
        // 1 and the cached favorite flag. The creative's counts are not written there. Its own
        // failure restores the cache.
        creatives.fetchCreativeReference(entityId, { creativeRef ->
            opinions.fetchOpinion(entityId, userId, { opinionRef ->
                transactionManager.addLike(
                    entityId, userId, creativeRef, opinionRef,
                    ratingChangeSuccess(onSuccess),
                    { _ -> opinions.saveOpinion(opinionRef, FirestoreOpinionEntity(entityId, userId, 1, cache.isFavorite(entityId)), ratingChangeSuccess(onSuccess), ratingChangeError(entityId, onError)) }
                )
            }, ratingChangeError(entityId, onError))
        }, ratingChangeError(entityId, onError))
    }

    override fun addDislike(entityId: String, userId: String, onSuccess: (() -> Unit)?, onError: ((Exception) -> Unit)?) {
        cache.backup()

        // Mirror of addLike. A prior like is taken back before the dislike is counted.
        if (cache.getUserRating(entityId) == 1) {
            cache.setLikeCount(entityId, cache.getLikeCount(entityId) - 1)
        }

        cache.setDislikeCount(entityId, cache.getDislikeCount(entityId) + 1)
        cache.setUserRating(entityId, -1)

        creatives.fetchCreativeReference(entityId, { creativeRef ->
            opinions.fetchOpinion(entityId, userId, { opinionRef ->
                transactionManager.addDislike(
                    entityId, userId, creativeRef, opinionRef,
                    ratingChangeSuccess(onSuccess),
                    { _ -> opinions.saveOpinion(opinionRef, FirestoreOpinionEntity(entityId, userId, -1, cache.isFavorite(entityId)), ratingChangeSuccess(onSuccess), ratingChangeError(entityId, onError)) }
                )
            }, ratingChangeError(entityId, onError))
        }, ratingChangeError(entityId, onError))
    }

    override fun removeDislike(entityId: String, userId: String, onSuccess: (() -> Unit)?, onError: ((Exception) -> Unit)?) {
        cache.backup()

        // The rating is not checked here. The caller must only call this when the user's rating is
        // -1, or the count drifts below the true number.
        cache.setDislikeCount(entityId, cache.getDislikeCount(entityId) - 1)
        cache.setUserRating(entityId, 0)

        creatives.fetchCreativeReference(entityId, { creativeRef ->
            opinions.fetchOpinion(entityId, userId, { opinionRef ->
                transactionManager.removeDislike(
                    entityId, userId, creativeRef, opinionRef,
                    ratingChangeSuccess(onSuccess),
                    { _ -> opinions.saveOpinion(opinionRef, FirestoreOpinionEntity(entityId, userId, 0, cache.isFavorite(entityId)), ratingChangeSuccess(onSuccess), ratingChangeError(entityId, onError)) }
                )
            }, ratingChangeError(entityId, onError))
        }, ratingChangeError(entityId, onError))
    }

    override fun removeLike(entityId: String, userId: String, onSuccess: (() -> Unit)?, onError: ((Exception) -> Unit)?) {
        cache.backup()

        // The rating is not checked here. The caller must only call this when the user's rating is
        // 1.
        cache.setLikeCount(entityId, cache.getLikeCount(entityId) - 1)
        cache.setUserRating(entityId, 0)

        creatives.fetchCreativeReference(entityId, { creativeRef ->
            opinions.fetchOpinion(entityId, userId, { opinionRef ->
                transactionManager.removeLike(
                    entityId, userId, creativeRef, opinionRef,
                    ratingChangeSuccess(onSuccess),
                    { _ -> opinions.saveOpinion(opinionRef, FirestoreOpinionEntity(entityId, userId, 0, cache.isFavorite(entityId)), ratingChangeSuccess(onSuccess), ratingChangeError(entityId, onError)) }
                )
            }, ratingChangeError(entityId, onError))
        }, ratingChangeError(entityId, onError))
    }

    override fun addToFavorite(entityId: String, userId: String, onSuccess: (() -> Unit)?, onError: ((Exception) -> Unit)?) {
        cache.backup()

        cache.setFavorite(entityId, true)

        // The favorite fallback reads the rating back from the cache, which still holds the last
        // optimistic value.
        creatives.fetchCreativeReference(entityId, { creativeRef ->
            opinions.fetchOpinion(entityId, userId, { opinionRef ->
                transactionManager.addToFavorite(
                    entityId, userId, creativeRef, opinionRef,
                    ratingChangeSuccess(onSuccess),
                    { _ -> opinions.saveOpinion(opinionRef, FirestoreOpinionEntity(entityId, userId, cache.getUserRating(entityId), cache.isFavorite(entityId)), ratingChangeSuccess(onSuccess), ratingChangeError(entityId, onError)) }
                )
            }, ratingChangeError(entityId, onError))
        }, ratingChangeError(entityId, onError))
    }

    override fun removeFromFavorite(entityId: String, userId: String, onSuccess: (() -> Unit)?, onError: ((Exception) -> Unit)?) {
        cache.backup()

        cache.setFavorite(entityId, false)

        // Unlike addToFavorite, this skips the creative lookup and the transaction, and saves the
        // opinion document directly.
        opinions.fetchOpinion(entityId, userId, { opinionRef ->
            opinions.saveOpinion(opinionRef, FirestoreOpinionEntity(entityId, userId, cache.getUserRating(entityId), cache.isFavorite(entityId)), ratingChangeSuccess(onSuccess), ratingChangeError(entityId, onError))
        }, ratingChangeError(entityId, onError))
    }

    override fun checkIsFavorite(entityId: String, userId: String, onSuccess: ((Boolean) -> Unit)?, onError: ((Exception) -> Unit)?) {
        // If the flag is already cached, the cached value is passed to onSuccess without a remote
        // check.
        if (!cache.hasFavoriteSet(entityId)) {
            opinions.checkFavorite(
                entityId, userId,
                onSuccess = {
                    cache.setFavorite(entityId, it)
                    onSuccess?.invoke(it)
                },
                onError = { onError?.invoke(it) }
            )
        } else {
            onSuccess?.invoke(cache.isFavorite(entityId))
        }
    }

    override fun isLiked(entityId: String, userId: String, onSuccess: ((Boolean) -> Unit)?, onError: ((Exception) -> Unit)?) {
        // Any cached rating, including 0, answers from the cache without a remote check.
        if (cache.isRated(entityId)) {
            onSuccess?.invoke(cache.getUserRating(entityId) == 1)
        } else {
            // A negative result is not cached, so a dislike that was never checked stays visible
            // to later isDisliked calls.
            opinions.checkRating(
                entityId, userId, 1,
                onSuccess = {
                    if (it) cache.setUserRating(entityId, 1)
                    onSuccess?.invoke(it)
                },
                onError = { onError?.invoke(it) }
            )
        }
    }

    override fun isDisliked(entityId: String, userId: String, onSuccess: ((Boolean) -> Unit)?, onError: ((Exception) -> Unit)?) {
        if (cache.isRated(entityId)) {
            onSuccess?.invoke(cache.getUserRating(entityId) == -1)
        } else {
            // Same caching as isLiked. A negative result is not cached, so a remote like stays
            // visible to isLiked.
            opinions.checkRating(
                entityId, userId, -1,
                onSuccess = {
                    if (it) cache.setUserRating(entityId, -1)
                    onSuccess?.invoke(it)
                },
                onError = { onError?.invoke(it) }
            )
        }
    }

    override fun fetchCreative(creativeId: String, onSuccess: (CreativeEx) -> Unit, onError: ((Exception) -> Unit)?) {
        // A null onError is passed on as a callback that does nothing, because the helper needs a
        // non-null error callback.
        creatives.fetchCreative(creativeId, onSuccess, { onError?.invoke(it) })
    }

    /**
     * Creates a completion callback that clears the rating cache backup.
     *
     * @param onSuccess The success callback to invoke after cache is cleared
     * @return A callback function for transaction completion
     */
    private fun ratingChangeSuccess(onSuccess: (() -> Unit)?): () -> Unit {
        // The backup is cleared before the caller's callback, so a callback that throws cannot
        // trigger a restore.
        return {
            cache.clearBackup()
            onSuccess?.invoke()
        }
    }

    /**
     * Creates an error callback that restores the state from backup.
     *
     * @param entityId The creative ID for the operation
     * @param onError The error callback to invoke after cache is restored
     * @return A callback function for operation errors
     */
    private fun ratingChangeError(entityId: String, onError: ((Exception) -> Unit)?): (exception: Exception) -> Unit {
        // The restore runs before onError, so the caller sees the pre-operation cache when
        // handling the error.
        return { exception ->
            cache.restoreBackup(entityId)
            onError?.invoke(exception)
        }
    }
}
