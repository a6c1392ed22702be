/*
 * Timer-based check for a recent return after a gap: startTimer arms a two-second task that sets
 * wasInBackground, and stopTimer cancels it and, only if the task had already fired, records the
 * stop time.
 */
package forex.base.util

import java.util.Date
import java.util.Timer
import java.util.TimerTask

object BackgroundStateListener {
    private var timer: Timer? = null
    private var task: TimerTask? = null

    private var wasInBackground = false
    private var lastBackground: Long = 0

    fun stopTimer() {
        task?.cancel()
        timer?.cancel()

        if (wasInBackground) {
            lastBackground = Date().time
            wasInBackground = false
        }
    }

    fun wasRecentlyResumed(): Boolean {
        // Example: a qualifying stop at 10000 ms makes this true until 15000 ms; 0 means no
        // qualifying stop yet.
        return lastBackground != 0L && Date().time - lastBackground <= 1000 * 5
    }

    private class ResumeTimerTask : TimerTask() {
        override fun run() {
            wasInBackground = true
        }
    }

    fun startTimer() {
        timer = Timer()
        val timerTask = ResumeTimerTask()
        task = timerTask
        timer?.schedule(timerTask, 1000 * 2.toLong())
    }
}
