/*
 * Fails a call with NoInternetExceptionActually when no usable internet is found, caching the
 * verdict in lastCheckTime and lastResult for 3000 ms so that bursts of requests share one check.
 * A check first asks ConnectivityManager for a validated internet network over Wi-Fi, cellular or
 * ethernet. Only when that fails does it fall back to an HTTP probe that expects status 204.
 */
package dev.lanlanex.r3p_marketing.utils.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptorActually @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : Interceptor {

    /**
     * Starts at zero, so the first call always runs a full check.
     */
    private var lastCheckTime: Long = 0
    private var lastResult: Boolean = false

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable()) {
            throw NoInternetExceptionActually("اتصال به اینترنت وجود ندارد")
        }
        return chain.proceed(chain.request())
    }

    private fun isInternetAvailable(): Boolean {
        val currentTime = System.currentTimeMillis()

        // فقط هر 3 ثانیه دوباره بررسی کن
        if (currentTime - lastCheckTime < 3000) {
            return lastResult
        }

        // چک واقعی
        val network = connectivityManager.activeNetwork ?: return false
        // The early returns here and just above skip updating lastResult and lastCheckTime. A
        // missing network or missing capabilities is therefore rechecked on the next call rather
        // than cached.
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        // VALIDATED means the system confirmed reachability on this network, not only that the
        // network claims INTERNET.
        val hasInternetCapability =
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        // A network on any other transport fails this test and falls through to the probe.
        val isConnected =
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

        val result = hasInternetCapability && isConnected

        lastResult = result

        // The probe runs on the calling thread and can block for about 3000 ms (1500 connect plus
        // 1500 read).
        if (!result) {
            lastResult = isActuallyConnectedByPing()
        }

        // The time is stamped after any probe, so a negative verdict is cached too, and calls
        // within the next 3000 ms fail without probing.
        lastCheckTime = currentTime
        return lastResult
    }

    private fun isActuallyConnectedByPing(): Boolean {
        return try {
            val connection = URL("https://clients3.google.com/generate_204").openConnection() as? HttpURLConnection
            connection?.apply {
                setRequestProperty("User-Agent", "Android")
                setRequestProperty("Connection", "close")
                connectTimeout = 1500
                readTimeout = 1500
                connect()
            }
            // Only HTTP 204 counts as connected; any other code, a null connection or an exception
            // gives false. The connection is released once its code is read.
            connection?.responseCode.also { connection?.disconnect() } == HttpURLConnection.HTTP_NO_CONTENT
        } catch (e: Exception) {
            false
        }
    }
}
