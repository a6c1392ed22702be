/*
 * Provides the quotes, store and API base URLs. Server parameters are read from ConfigLoader at
 * construction and read again whenever a local "CONFIG_UPDATED" broadcast arrives. The URL getters
 * read mServerSettings on each access, so callers always get the latest parameters.
 */
package app.store

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvovia.game.settings.ServerParams
import app.remoteconfig.ConfigLoader

internal class FirebaseStore(manager: LocalBroadcastManager, context: Context, pkg: String) : BaseStoreInfo(context, pkg) {

    internal var mServerSettings: ServerParams = ConfigLoader.getConfig(context).server_params

    init {
        val filter = IntentFilter().apply {
            addAction("CONFIG_UPDATED")
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Reassigning the field is enough, because quotesUrl and aPIServerBaseUrl read it
                // on every access.
                mServerSettings = ConfigLoader.getConfig(context).server_params
            }

        }

        manager.registerReceiver(receiver, filter)

    }

    override val quotesUrl: String get() = mServerSettings.url
    override val storeUrl: String get() = "http://play.google.com/store/apps/details?id=${getPackageName()}"
    override val aPIServerBaseUrl: String get() = mServerSettings.fallbackUrl
}
