/*
 * Keeps an observable list of story link items and an enabled flag in sync with the weekend holder
 * section of the remote config. After init registers a local receiver, each "CONFIG_UPDATED"
 * broadcast reads the config through AsyncTaskEx, sets the flag and rebuilds the list from the
 * repository. When the session is offline, it waits for the next connection to refresh the link
 * contents once. Both lateinit helpers must be assigned before the first broadcast arrives.
 */
package forex.base.util.stories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.ResultCallback
import app.settings.WeekendHolderSettings
import com.cyvovia.game.creative.CreativeLinkItem
import app.di.GameApplication
import app.remoteconfig.ConfigLoader
import app.creative.repository.CreativeLinkRepository
import forex.base.util.AsyncTaskEx
import forex.base.util.ConnectionObserver
import forex.base.util.assistant.CreativeLinkResolver

class WeekendSettingsProvider {
    /**
     * Cleared and refilled on every config update, so bound views see a full replacement rather
     * than a merge.
     */
    val creatives: ObservableArrayList<CreativeLinkItem> = ObservableArrayList()

    val isEnabled = ObservableBoolean()

    lateinit var linkRepository: CreativeLinkRepository
    lateinit var creativeHelper: CreativeLinkResolver

    // Reloads link contents once the connection comes back, then stops listening
    private val internetObserver = object: ConnectionObserver {
        // Ignores disconnects and removes itself after the first reconnect, so each offline load
        // triggers at most one refresh from this observer.
        override fun onConnectionChanged(connected: Boolean) {
            if (connected) {
                linkRepository.updateLinksContentAsync(creatives, "WH")
                GameApplication.getSessionHelper().removeObserver(this)
            }
        }
    }

    private val configReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null && intent.action != null && intent.action == "CONFIG_UPDATED") {
                AsyncTaskEx.launch(object : ResultCallback<Void?> {
                    override fun apply(dummy: Void?) {
                        with(ConfigLoader.getConfig(context)) {
                            // A config without weekend settings leaves both the flag and the list
                            // untouched.
                            this.weekend_holder_settings?.let {
                                applyEnabledFlag(it)
                                loadCreativeLinks(it)
                            }
                        }
                    }
                })
            }
        }
    }



    private fun registerReceiver(context: Context) {
        val filter = IntentFilter("CONFIG_UPDATED")
        LocalBroadcastManager.getInstance(context).registerReceiver(configReceiver, filter)
    }

    fun init(context: Context) {
        registerReceiver(context)
    }

    /**
     * Pairs with init; both resolve the LocalBroadcastManager from the given context and use the
     * same receiver instance.
     */
    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(configReceiver)
    }

    private fun loadCreativeLinks(settings: WeekendHolderSettings) {
        val items = creativeHelper.toLinkModels(settings.getStories())
        // The "WH" tag is the same one passed to updateLinksContentAsync, so the later refresh
        // targets these items.
        val result = linkRepository.getLinksAsync(items, settings.getStoriesSort(), "WH")

        creatives.clear()
        creatives.addAll(result)

        // When the session reports no connection, internetObserver is attached so this same list
        // gets its contents refreshed once the connection returns.
        if (!GameApplication.getSessionHelper().isConnected()) {
            GameApplication.getSessionHelper().addObserver(internetObserver)
        }
    }

    private fun applyEnabledFlag(settings: WeekendHolderSettings) {
        isEnabled.set(settings.isEnabled())
    }

}
