/*
 * Callback pair that receives the weekend countdown's per-second ticks and its finish.
 */
package forex.base.util.provider

interface WeekendTimerListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
