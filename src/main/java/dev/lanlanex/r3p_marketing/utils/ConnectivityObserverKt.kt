@file:JvmName("ConnectivityObserverKt")

package dev.lanlanex.r3p_marketing.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// Helper: current connectivity snapshot using activeNetwork capabilities
internal fun isCurrentlyConnected(cm: ConnectivityManager): Boolean {
    // Only the default network is checked. No active network, or missing capabilities, counts as
    // offline.
    val active = cm.activeNetwork ?: return false
    val caps = cm.getNetworkCapabilities(active) ?: return false
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
