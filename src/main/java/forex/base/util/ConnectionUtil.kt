/*
 * Tracks whether a Wi-Fi or cellular network is up and tells registered observers. initialize must
 * run first, and it does nothing without ACCESS_NETWORK_STATE. It seeds the flags from the
 * networks present now, then registers one callback per transport so later changes update that
 * transport's flag. Every flag change goes through updateNetworkStatus, which recomputes connected
 * and notifies all observers, even when the value has not changed.
 */
package forex.base.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.core.content.ContextCompat

internal class ConnectionUtil {
    /**
     * Stays false until a network with internet capability is seen or a callback reports one. It
     * is true whenever either transport flag is set.
     */
    private var connected: Boolean = false
    private var wifiConnected: Boolean = false
    private var cellularConnected: Boolean = false
    private var connectivityManager: ConnectivityManager?=null
    private val observers: ArrayList<ConnectionObserver> = ArrayList()
    fun isConnected():Boolean{
        return connected
    }
    private fun updateNetworkStatus(){
        connected = wifiConnected || cellularConnected

        // A copy is iterated so an observer can add or remove observers inside onConnectionChanged
        // without a ConcurrentModificationException.
        ArrayList(observers).forEach {
            it.onConnectionChanged(connected)
        }

    }

    /**
     * Duplicates are kept, so an observer added twice is notified twice per update and needs two
     * removeObserver calls.
     */
    fun addObserver(observer: ConnectionObserver){
        observers.add(observer)

    }



    private fun initConnectivityManager(context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only networks with the internet capability count. Cellular is checked first, so a
        // network reporting both transports sets only cellularConnected. This scan only sets flags
        // to true and never clears them.
        connectivityManager?.allNetworks?.forEach { network ->
            connectivityManager?.getNetworkCapabilities(network)?.let { networkCapabilities ->
                if(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)){
                    when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            cellularConnected = true
                            updateNetworkStatus()
                        }
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            wifiConnected = true
                            updateNetworkStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing if initConnectivityManager did not run, so without the permission isConnected
     * stays false.
     */
    private fun enableConnectionListener(){
        if(connectivityManager != null){
            Log.d("Connection","Enable listener")
            val cellularRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            val wifiRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()

            connectivityManager?.registerNetworkCallback(cellularRequest, cellularCallback)
            connectivityManager?.registerNetworkCallback(wifiRequest, wifiCallback)
        }
    }

    /**
     * Property initializers run at construction, so both callbacks exist before initialize can
     * register them, even though they are declared below enableConnectionListener.
     */
    private val wifiCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d("Connection","WIFI available")
            wifiConnected = true
            updateNetworkStatus()
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            Log.d("Connection","WIFI is losing")
            wifiConnected = false
            updateNetworkStatus()
        }

        override fun onLost(network: Network) {
            Log.d("Connection","WIFI is lost")
            wifiConnected = false
            updateNetworkStatus()
        }

        override fun onUnavailable() {
            Log.d("Connection","No available WIFI")
            wifiConnected = false
            updateNetworkStatus()
        }
    }

    private val cellularCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d("Connection","Mobile Network available")
            cellularConnected = true
            updateNetworkStatus()
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            Log.d("Connection","Mobile Network is losing")
            cellularConnected = false
            updateNetworkStatus()
        }

        override fun onLost(network: Network) {
            Log.d("Connection","Mobile Network is lost")
            cellularConnected = false
            updateNetworkStatus()
        }

        override fun onUnavailable() {
            Log.d("Connection","No available Mobile network")
            cellularConnected = false
            updateNetworkStatus()
        }
    }

    /**
     * Without the permission, no manager is stored and no callback is registered, so isConnected
     * stays false and observers are never called. The snapshot runs before registration, so
     * observers may be notified during this call.
     */
    fun initialize(context:Context){
        if(ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED){
            initConnectivityManager(context)
            enableConnectionListener()
        }
    }
    fun removeObserver(observer: ConnectionObserver){
        observers.remove(observer)
    }

}
