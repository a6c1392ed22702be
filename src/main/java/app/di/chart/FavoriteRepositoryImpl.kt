/*
 * Maps favorite operations onto AppDatabase calls. The reads (getFavorites, isFavorite) run their
 * query inside AsyncTaskEx.executeOnExecutor and call onSuccess from within that block. Add,
 * remove and count call the database directly on the caller's thread. dbProvider is
 * field-injected, so injection must finish before any method is called.
 */
package app.di.chart

import app.database.AppDatabase
import forex.base.util.AsyncTaskEx
import javax.inject.Inject

/**
 * Implementation of FavoriteRepository using AppDatabase as storage
 */
class FavoriteRepositoryImpl @Inject constructor() : FavoriteRepository {
    
    @Inject
    lateinit var dbProvider: AppDatabase
    
    override fun getFavorites(onSuccess: (keys: Set<String>) -> Unit, onError: ((Exception) -> Unit)?) {
        AsyncTaskEx.executeOnExecutor {
            // toSet drops any duplicate keys the query returns, so each key appears once.
            val favorites = dbProvider.getCreativeKeys().toSet()
            onSuccess.invoke(favorites)
        }
    }
    
    override fun addToFavorites(entity: String, onSuccess: (() -> Unit)?, onError: ((Boolean) -> Unit)?) {
        dbProvider.setCreativeFlag(entity, true)
        onSuccess?.invoke()
    }
    
    override fun removeFromFavorites(entity: String, onSuccess: (() -> Unit)?, onError: ((Boolean) -> Unit)?) {
        dbProvider.setCreativeFlag(entity, false)
        onSuccess?.invoke()
    }
    
    override fun removeFromFavorites(entities: List<String>, onSuccess: (() -> Unit)?, onError: ((Boolean) -> Unit)?) {
        // Each entity gets its own call, in list order; an empty list makes no calls but still
        // invokes onSuccess.
        entities.forEach { dbProvider.setCreativeFlag(it, false) }
        onSuccess?.invoke()
    }
    
    override fun isFavorite(entity: String, onSuccess: (Boolean) -> Unit) {
        AsyncTaskEx.executeOnExecutor {
            val isFavorite = dbProvider.hasUniqueCreative(entity)
            onSuccess.invoke(isFavorite)
        }
    }
    
    override fun getFavoriteCount(): Int {
        return dbProvider.countCreatives()
    }
}
