/*
 * Each collection of observe registers its own network callback and unregisters it when collection
 * ends. callbackFlow turns the callback calls into emissions.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Reports the device's network: the state at the start, then each change it hears of.
 */
class NetworkConnectivityObserver(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    enum class NetworkStatus { AVAILABLE, UNAVAILABLE, LOSING, LOST }

    fun observe(): Flow<NetworkStatus> = callbackFlow {
        // A null activeNetworkInfo makes connected false, so the first value is UNAVAILABLE.
        @Suppress("DEPRECATION")
        val connected = connectivityManager.activeNetworkInfo?.isConnected == true
        trySend(if (connected) NetworkStatus.AVAILABLE else NetworkStatus.UNAVAILABLE)
        // trySend is used because the callbacks cannot suspend; a value is dropped if the flow's
        // buffer is full.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatus.AVAILABLE)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                trySend(NetworkStatus.LOSING)
            }

            override fun onLost(network: Network) {
                trySend(NetworkStatus.LOST)
            }

            override fun onUnavailable() {
                trySend(NetworkStatus.UNAVAILABLE)
            }
        }
        // Registering also reports networks that are already up, so AVAILABLE can follow the first
        // value at once.
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        // awaitClose keeps the producer alive until the collector cancels, then removes the
        // callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
