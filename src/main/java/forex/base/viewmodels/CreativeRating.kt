/*
 * Holds one creative's like, dislike and favorite state as observable flags and mirrors each
 * change into gameState for the rating bar binding. Like and dislike toggle on their own, while
 * favorite is set or cleared explicitly and also written to the favorites repository under
 * blankKey. Listeners attach to the flags through the add and remove pairs, which must receive the
 * same callback instances to detach.
 */
package forex.base.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.callbacks.ResultCallback
import app.di.AppComponentHolder
import app.di.chart.FavoriteRepository
import app.rating.impl.RatingRepository
import app.remoteconfig.ConfigLoader
import app.settings.ReactionSettings
import forex.base.helper.AnalyticsHelper
import forex.base.models.game.GameState
import javax.inject.Inject

/**
 * The user's rating of one creative (by blank key and rating id): disliked, favorite and liked
 * flags; eventCustomizer adds the creative's keys to rating event bundles. The story screen's
 * rating bar shows it through gameState and sends its like/dislike (ActionHandler) and favorite
 * (ActionListener) clicks here.
 */
class CreativeRating(val context: Context, val blankKey: String, val ratingId: String,
                     val eventCustomizer: ResultCallback<Bundle>) : BaseObservable(), ActionHandler, ActionListener {
    val disliked = ObservableBoolean()
    val favorite = ObservableBoolean()
    val liked = ObservableBoolean()

    @Inject lateinit var analytics: AnalyticsHelper
    @Inject lateinit var favoriteRepository: FavoriteRepository
    @Inject lateinit var ratingRepository: RatingRepository

    val gameState = GameState()
    /**
     * Read from the loaded config on every access, so changed rating bar settings show up without
     * rebuilding this object.
     */
    val reactions: ReactionSettings get() = ConfigLoader.getConfig(context).rating_bar_settings
    val actionHandler: ActionHandler get() = this
    val actionListener: ActionListener get() = this

    init {
        // Fills the three lateinit properties, which onConfirm and onCancel use.
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    override fun onAccept() {
        // Toggles rather than sets, so a second tap undoes a like; the liked and disliked flags do
        // not clear each other.
        liked.set(!liked.get())
        gameState.statsData.setEnabled(liked.get())
    }

    override fun onReject() {
        disliked.set(!disliked.get())
        // A dislike drives the active state of statsData, while a like drives its enabled state.
        gameState.statsData.setActive(disliked.get())
    }

    override fun onConfirm() {
        favorite.set(true)
        gameState.ratingData.setEnabled(true)
        favoriteRepository.addToFavorites(blankKey, null, null)
    }

    override fun onCancel() {
        favorite.set(false)
        gameState.ratingData.setEnabled(false)
        // Unlike the toggles, repeated cancels send a removal each time and only set the flag to
        // false again.
        favoriteRepository.removeFromFavorites(blankKey, null, null)
    }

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
