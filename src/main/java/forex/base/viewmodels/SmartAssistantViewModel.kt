/*
 * Exposes the favorite count and the assistant's link items as LiveData. Each value is loaded in a
 * GlobalScope coroutine and published with postValue. loadLinks pulls content from the content
 * source and fetches link items for it. When it runs offline, it registers a one-shot connection
 * observer that refreshes the current items' content on reconnect. Injection happens in init, so
 * the load methods can be called right after construction.
 */
package forex.base.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cyvovia.game.creative.CreativeLinkItem
import app.di.AppComponentHolder
import app.di.GameApplication
import app.creative.repository.CreativeLinkRepository
import app.di.chart.FavoriteRepository
import forex.base.util.ConnectionObserver
import forex.base.util.assistant.CreativeLinkResolver
import forex.base.util.assistant.content.AssistantContentSource
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SmartAssistantViewModel(context: Context) {

    @Inject lateinit var mContentPresenter: AssistantContentSource
    @Inject lateinit var mLinkRepository: CreativeLinkRepository
    @Inject lateinit var mFavoriteRepository: FavoriteRepository
    @Inject lateinit var mLinkHelper: CreativeLinkResolver

    val favoriteCount = MutableLiveData<Int>()
    val asyncItems = MutableLiveData<List<CreativeLinkItem>>()

    init {
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    fun loadFavoritesCount() {
        GlobalScope.launch {
            // postValue is needed because the coroutine may run off the main thread.
            favoriteCount.postValue(mFavoriteRepository.getFavoriteCount())
        }
    }

    fun loadLinks() {
        GlobalScope.launch {
            val links = mContentPresenter.loadContent()
            val items = mLinkRepository.getLinksAsync(links, site = "AM")
            asyncItems.postValue(items)
            // The observer is registered after asyncItems is posted, so when the items were loaded
            // offline a later reconnect refreshes them.
            if(!GameApplication.getSessionHelper().isConnected()) {
                GameApplication.getSessionHelper().addObserver(internetObserver)
            }
        }
    }

    fun updateReadStates() {
        // This acts only on items already delivered to value, so it does nothing before loadLinks
        // has published.
        asyncItems.value?.let {
            mLinkRepository.updateLinksStateAsync(it)
        }
    }

    private val internetObserver = object : ConnectionObserver {
        override fun onConnectionChanged(connected: Boolean) {
            if(connected) {
                asyncItems.value?.let {
                    mLinkRepository.updateLinksContentAsync(it, "AM")
                }
                // Unregistering after the first connected event makes the refresh happen once per
                // offline load.
                GameApplication.getSessionHelper().removeObserver(this)
            }
        }
    }
}
