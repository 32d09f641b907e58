/*
 * Stops a call before it reaches the network when the device reports no active connection,
 * throwing NoInternetException so callers see it as an ordinary I/O failure.
 */
package dev.lanlanex.r3p_marketing.utils.network

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor @Inject constructor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable()) {
            throw NoInternetException("اتصال به اینترنت برقرار نیست!")
        }
        return chain.proceed(chain.request())
    }

    private fun isInternetAvailable(): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means no default network. A network still connecting already
        // counts as available.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }
}
