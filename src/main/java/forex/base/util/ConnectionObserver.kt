/*
 * ConnectionUtil calls this with the combined connected state after each network change.
 */
package forex.base.util

interface ConnectionObserver {
    fun onConnectionChanged(connected: Boolean)
}
