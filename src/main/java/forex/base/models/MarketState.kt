/*
 * Holds the app-wide market-closed flag as LiveData, fed by server responses through setState or
 * directly by setClosed, along with the date strings of the last complete response.
 * getDelayedCloseState reads the same flag but hides a close until a 5-second timer has run.
 */
package forex.base.models

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.cyvovia.game.models.MarketStateResponse
import forex.base.testmode.TestModeState

object MarketState {

    // Created with its value, so the first use may come from the price poll's thread.
    val closedObservable = MutableLiveData<Boolean>(false)
    var openDate: String? = null
        private set
    var closeDate: String? = null
        private set
    private var isDelayedState: Boolean = false

    fun setState(data: MarketStateResponse) {
        if (data.openDate != null && data.closeDate != null && data.state != null) {
            openDate = data.openDate
            closeDate = data.closeDate
            // Any state other than CLOSE counts as open, and a response missing any of the three
            // fields changes nothing.
            setClosed(data.state == "CLOSE")
        }
    }

    private fun startStateDelay() {
        // Handler() binds to the calling thread's Looper, so getDelayedCloseState must run on a
        // thread that has one.
        Handler().postDelayed({ isDelayedState = true }, 5000L)
    }

    val isClosed: Boolean get() = closedObservable.value ?: false
    val isOpen: Boolean get() = !(closedObservable.value ?: false)


    fun setClosed(state: Boolean) {
        // Test mode forces closed; postValue applies later on the main thread, so isClosed may
        // still return the old value right after this call.
        closedObservable.postValue(state || TestModeState.isEnabled())
    }

    // A close is reported as open until it is still closed 5 seconds later
    fun getDelayedCloseState(): Boolean {
        var value = closedObservable.value ?: false

        when {
            !isDelayedState ->
                if (value) {
                    startStateDelay()
                    value = false
                } else isDelayedState = false
            !value -> isDelayedState = false
        }

        return value
    }

}
