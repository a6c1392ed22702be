/*
 * Persists rating records as Gson JSON in a private shared preferences file, one key per entity
 * id, and keeps only the last used record in memory. Getters go through loadEntry, which reads
 * storage only when the id changes. Setters go through prepareEntry, change the in-memory record
 * and write it back at once. backup and restoreBackup snapshot and reinstate that single in-memory
 * record.
 */
package app.rating.impl

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import java.util.Date

class SharedPreferencesRatingCache(context: Context) :
    RatingCache {

    private val preferences =
        context.getSharedPreferences("forex.base.RATING_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    /**
     * Only one record is cached; asking for another id replaces it, so a backup taken earlier
     * keeps the previous record's data.
     */
    private var current = RatingCacheEntity()
    private var backupEntry: RatingCacheEntity? = null

    private fun loadEntry(entityId: String) {
        if (entityId != current.entityId) {
            current = try {
                Gson().fromJson(
                    preferences.getString(entityId, ""),
                    RatingCacheEntity::class.java
                )
            } catch (e: Exception) {
                // A failed parse is logged and replaced by an empty record rather than thrown.
                Log.e("Rating_Cache", "Load rating cache error: ${e.localizedMessage}")
                RatingCacheEntity()
            }
            // A record lacking an id is stamped with the requested id and saved at once, so even a
            // getter can write to storage.
            if (current.entityId.isNullOrEmpty()) {
                current.entityId = entityId
                saveEntry(entityId)
            }
        }
    }

    private fun saveEntry(entityId: String) {
        preferences.edit().putString(entityId, Gson().toJson(current)).apply()
    }

    // An unassigned entry is claimed for the id when nothing is stored for it; otherwise the
    // stored entry for the id is loaded
    private fun prepareEntry(entityId: String) {
        if (entityId != current.entityId) {
            if (current.entityId.isNullOrEmpty() && !preferences.contains(entityId)) current.entityId = entityId
            else loadEntry(entityId)
        }
    }

    override fun backup() {
        // A shallow copy suffices because every field holds an immutable value.
        backupEntry = current.copy()
    }

    /**
     * The snapshot is saved under the id passed here, whatever id it holds, so pass the id that
     * was current at backup. With no snapshot, nothing happens.
     */
    override fun restoreBackup(entityId: String) {
        if (backupEntry != null) {
            current = backupEntry!!
            saveEntry(entityId)
            clearBackup()
        }
    }

    override fun clearBackup() {
        backupEntry = null
    }

    override fun getLikeCount(entityId: String): Int {
        loadEntry(entityId)
        return current.likeCount ?: 0
    }

    override fun setLikeCount(entityId: String, count: Int) {
        prepareEntry(entityId)
        current.apply {
            this.likeCount = count
            // Only the count setters stamp date, in epoch milliseconds; the rating and favorite
            // setters leave it unchanged.
            this.date = Date().time
        }
        saveEntry(entityId)
    }

    override fun getDislikeCount(entityId: String): Int {
        loadEntry(entityId)
        return current.dislikeCount ?: 0
    }

    override fun setDislikeCount(entityId: String, count: Int) {
        prepareEntry(entityId)
        current.apply {
            this.dislikeCount = count
            this.date = Date().time
        }
        saveEntry(entityId)
    }

    /**
     * Unset and zero both return 0; use isRated to tell them apart.
     */
    override fun getUserRating(entityId: String): Int {
        loadEntry(entityId)
        return current.userRating ?: 0
    }

    override fun setUserRating(entityId: String, rating: Int) {
        prepareEntry(entityId)
        current.userRating = rating
        saveEntry(entityId)
    }

    override fun isFavorite(entityId: String): Boolean {
        loadEntry(entityId)
        return current.isFavorite ?: false
    }

    override fun setFavorite(entityId: String, favorite: Boolean) {
        prepareEntry(entityId)
        current.isFavorite = favorite
        saveEntry(entityId)
    }

    /**
     * True once any user rating is stored, even 0: after setUserRating(id, 0), getUserRating gives
     * 0 but isRated gives true.
     */
    override fun isRated(entityId: String): Boolean {
        loadEntry(entityId)
        return current.entityId != null && current.userRating != null
    }

    /**
     * Tells a never-set favorite flag from one set to false, since isFavorite reports false for
     * both.
     */
    override fun hasFavoriteSet(entityId: String): Boolean {
        loadEntry(entityId)
        return current.isFavorite != null
    }
}
