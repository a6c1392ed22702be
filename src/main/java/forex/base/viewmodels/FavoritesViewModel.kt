/*
 * Keeps a live list of favorite links. On construction it injects its dependencies, then asks the
 * favorites repository for the favorite keys. Those keys are resolved to link models on a
 * background task, their contents are fetched, and the result is posted as FavoriteItem wrappers.
 * When loading happens offline, a connection observer is registered; on the first connected event
 * it requests a content refresh for the current links and then unregisters itself.
 */
package forex.base.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.di.AppComponentHolder
import app.di.GameApplication
import forex.base.helper.AnalyticsHelper
import app.creative.repository.CreativeLinkRepository
import app.di.chart.FavoriteRepository
import forex.base.util.AsyncTaskEx
import forex.base.util.ConnectionObserver
import forex.base.util.assistant.CreativeLinkResolver
import javax.inject.Inject

class FavoritesViewModel(context: Context) {

    val favorites = MutableLiveData<List<FavoriteItem>>()

    @Inject lateinit var mRepository: FavoriteRepository
    @Inject lateinit var mLinkRepository: CreativeLinkRepository
    @Inject lateinit var mCreativeLinkHelper: CreativeLinkResolver
    @Inject lateinit var mAnalytics: AnalyticsHelper

    private val internetObserver = object : ConnectionObserver {

        override fun onConnectionChanged(connected: Boolean) {
            if(connected) {
                // This reads the last delivered list, so a refresh is skipped if the posted
                // favorites have not reached value yet.
                favorites.value?.map { it.link }?.let {
                    mLinkRepository.updateLinksContentAsync(it, "FV")
                }
                // Removing itself keeps each registration to a single refresh, however often the
                // connection toggles.
                GameApplication.getSessionHelper().removeObserver(this)
            }
        }
    }

    init {
        // If no component is returned, injection is skipped and the lateinit repositories stay
        // unset, so loadFavorites right below would throw.
        AppComponentHolder.getComponent(context)?.inject(this)
        loadFavorites()
    }

    private fun loadFavorites() {
        mRepository.getFavorites({
            // The keys callback hands work to a background task, so getFavoritesEntities
            // may run off the main thread and must publish with postValue rather than setting
            // value.
            val job = Runnable {
                getFavoritesEntities(it)
            }
            AsyncTaskEx.executeOnExecutor(job)
        }, null)
    }

    /**
     * The answer is delivered through callback rather than returned.
     */
    fun isFavorite(key: String, callback: (Boolean) -> Unit) {
        mRepository.isFavorite(key, callback)
    }

    private fun getFavoritesEntities(keys: Set<String>) {
        val resultLinks = mutableListOf<FavoriteItem>()
        val links = mCreativeLinkHelper.toLinkModels(keys.toList())
        val items = mLinkRepository.getLinksAsync(links, 0, "FV")
        // Each fetched item is wrapped with its own key, so the order follows what getLinksAsync
        // returns, not the key set.
        items.forEach { resultLinks.add(FavoriteItem(it.key, it)) }
        favorites.postValue(resultLinks)
        // Loaded while offline: the observer refreshes the links once a connection comes.
        if(!GameApplication.getSessionHelper().isConnected()) {
            GameApplication.getSessionHelper().addObserver(internetObserver)
        }
    }

    fun removeFavorites(items: List<FavoriteItem>) {
        val ids = items.map { it.key }
        mRepository.removeFromFavorites(ids, null, null)
        // One REMOVE_FAVORITE event is logged per removed key, carrying it under "key"; favorites
        // itself is not re-posted here.
        ids.forEach { id->
            mAnalytics.logEventWithCustomizer("REMOVE_FAVORITE"
            ) { it.putString("key", id) }
        }
    }
}
