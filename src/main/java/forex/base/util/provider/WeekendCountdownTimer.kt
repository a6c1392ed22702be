/*
 * Counts down to market open in one-second ticks, but only once the open is less than an hour
 * away; until then, start polls every 30 seconds through a handler. Listeners receive each tick
 * and the finish, after which the timer rebuilds itself against the next opening. Calling stop
 * cancels the timer and pending polls and also clears all listeners, so listeners must be added
 * again after a stop.
 */
package forex.base.util.provider

import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import forex.base.helper.MarketHours
import java.util.concurrent.TimeUnit

class WeekendCountdownTimer() {

    /**
     * Millis until open as last sampled, refreshed on every start and restart.
     */
    var initTime: Long = MarketHours.getMillisUntilOpen()
        private set

    private var timer: CountDownTimer? = null
    private val handler = Handler()
    private val listeners = ArrayList<WeekendTimerListener>()

    private fun restart() {
        Log.d("WeekendTimer", "Restart weekend timer")
        timer?.cancel()
        timer = null
        initTime = MarketHours.getMillisUntilOpen()
        start()
    }

    private fun startCountDownTimer() {
        Log.d("WeekendTimer", "Start weekend timer")

        timer = object : CountDownTimer(initTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                for (listener in listeners) {
                    listener.onTick(millisUntilFinished)
                }
            }

            override fun onFinish() {
                for (listener in listeners) {
                    listener.onFinish()
                }
                // Runs after listeners are notified; restart clears the timer first so that the
                // guard in start lets a new cycle begin.
                restart()
            }

        }

        timer?.start()
    }

    fun stop() {
        Log.d("WeekendTimer", "Stop weekend timer")
        timer?.cancel()
        timer = null
        handler.removeCallbacksAndMessages(null)
        listeners.clear()
    }

    fun start() {
        // Guard prevents a second timer while one is running; pending polls are cancelled
        // by stop.
        if (timer == null) {
            initTime = MarketHours.getMillisUntilOpen()
            // For example, 45 minutes left starts ticking now, while 3 hours left, or 0 when the
            // market is already open, schedules another check in 30 seconds.
            if (initTime > 0 && initTime < TimeUnit.HOURS.toMillis(1)) {
                startCountDownTimer()
            } else {
                handler.postDelayed({ start() }, TimeUnit.SECONDS.toMillis(30))
            }
        }
    }

    fun addListener(listener: WeekendTimerListener) {
        listeners.add(listener)
    }

}
