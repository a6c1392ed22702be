package forex.base.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.callbacks.ResultCallback

/**
 * The user's rating of one creative (by blank key and rating id): disliked, favorite and liked
 * flags; eventCustomizer adds the creative's keys to rating event bundles.
 */
class CreativeRating(val context: Context, val blankKey: String, val ratingId: String,
                     val eventCustomizer: ResultCallback<Bundle>) {
    val disliked = ObservableBoolean()
    val favorite = ObservableBoolean()
    val liked = ObservableBoolean()

    fun addListeners(dislikeListener: Observable.OnPropertyChangedCallback,
                     favoriteListener: Observable.OnPropertyChangedCallback) {
        disliked.addOnPropertyChangedCallback(dislikeListener)
        favorite.addOnPropertyChangedCallback(favoriteListener)
    }

    fun addListener(likeListener: Observable.OnPropertyChangedCallback) {
        liked.addOnPropertyChangedCallback(likeListener)
    }

    fun removeListeners(dislikeListener: Observable.OnPropertyChangedCallback,
                        favoriteListener: Observable.OnPropertyChangedCallback) {
        disliked.removeOnPropertyChangedCallback(dislikeListener)
        favorite.removeOnPropertyChangedCallback(favoriteListener)
    }

    fun removeListener(likeListener: Observable.OnPropertyChangedCallback) {
        liked.removeOnPropertyChangedCallback(likeListener)
    }
}
