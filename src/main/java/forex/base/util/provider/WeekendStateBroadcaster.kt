/*
 * Turns changes in the market-closed observable into local broadcasts: true sends WEEKEND_STARTED
 * and false sends WEEKEND_IS_OVER. Register with a lifecycle owner to start observing, and call
 * unregister to remove the observer.
 */
package forex.base.util.provider

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import forex.base.models.MarketState

class WeekendStateBroadcaster(private val context: Context) {

    private var marketClosed = false

    private val broadcastAction: String
        get() = when (marketClosed) {
            true -> "WEEKEND_STARTED"
            false -> "WEEKEND_IS_OVER"
        }

    private val observer = Observer<Boolean> {
        // Only changes are broadcast. Because the state starts as false, an initial false sends
        // nothing, while an initial true announces the weekend.
        if (it != marketClosed) {
            marketClosed = it
            val intent = Intent(broadcastAction)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun register(lifecycleOwner: LifecycleOwner) {
        MarketState.closedObservable.observe(lifecycleOwner, observer)
    }

    fun unregister() {
        MarketState.closedObservable.removeObserver(observer)
    }

}
