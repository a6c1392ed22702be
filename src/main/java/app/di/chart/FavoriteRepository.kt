/*
 * A callback-based store of favorite keys: reads deliver a set or a Boolean to onSuccess, the add
 * and remove calls take optional callbacks that report failure with a Boolean, and only
 * getFavoriteCount returns directly.
 */
package app.di.chart

/**
 * Creative keys the player marked as favorites.
 */
interface FavoriteRepository {
    fun getFavorites(onSuccess: (keys: Set<String>) -> Unit, onError: ((Exception) -> Unit)?)

    fun addToFavorites(entity: String, onSuccess: (() -> Unit)?, onError: ((Boolean) -> Unit)?)

    fun removeFromFavorites(entity: String, onSuccess: (() -> Unit)?, onError: ((Boolean) -> Unit)?)

    fun removeFromFavorites(entities: List<String>, onSuccess: (() -> Unit)?, onError: ((Boolean) -> Unit)?)

    fun isFavorite(entity: String, onSuccess: (Boolean) -> Unit)

    fun getFavoriteCount(): Int
}
