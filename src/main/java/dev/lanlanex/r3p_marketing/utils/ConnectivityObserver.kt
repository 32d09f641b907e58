/*
 * Reports whether any internet-capable network is up, as a flow of Available or Lost. Each
 * collection registers its own NetworkCallback, sends an initial snapshot, and unregisters when
 * the collector stops.
 */
package dev.lanlanex.r3p_marketing.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

@Singleton
class ConnectivityObserver @Inject constructor(
    private val connectivityManager: ConnectivityManager
) {
    sealed class Status {
        object Available : Status()
        object Lost : Status()
    }

    val isOnline: Flow<Status> = callbackFlow {
        // Tracks every network that is up, so losing one while another remains still reports
        // Available; e.g. Wi-Fi and mobile both up, Wi-Fi lost, one left, Available.
        val available: MutableSet<Network> = mutableSetOf()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                available += network
                trySend(Status.Available)
            }

            override fun onLost(network: Network) {
                available -= network
                trySend(if (available.isNotEmpty()) Status.Available else Status.Lost)
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, callback)

        // initial state
        val initial = if (isCurrentlyConnected(connectivityManager)) Status.Available else Status.Lost
        trySend(initial)

        // Suspends until the collector cancels; unregistering here keeps the callback from
        // outliving the flow.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
        .flowOn(Dispatchers.IO)
        .conflate()
}

// Helper: current connectivity snapshot using activeNetwork capabilities
internal fun isCurrentlyConnected(cm: ConnectivityManager): Boolean {
    // No active network, or no capabilities for it, counts as offline.
    val active = cm.activeNetwork ?: return false
    val caps = cm.getNetworkCapabilities(active) ?: return false
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
