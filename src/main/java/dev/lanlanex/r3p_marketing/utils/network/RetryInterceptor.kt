/*
 * Retries a call on the same chain when it fails with an unknown host, timeout, connect or socket
 * exception, waiting longer before each new try. Other IOExceptions are rethrown at once, and any
 * response is returned whatever its HTTP status. When the tries run out or a wait is interrupted,
 * the last exception is thrown.
 */
package dev.lanlanex.r3p_marketing.utils.network

import android.util.Log
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor @Inject constructor() : Interceptor {

    private val maxRetry = 3
    private val initialDelayMillis = 500L
    private val multiplier = 2.0

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        var delay = initialDelayMillis
        var lastException: IOException? = null

        // attempt runs from 0 to 3, giving four tries in all, with waits of 500, 1000 and 2000 ms
        // and none after the last try.
        while (attempt <= maxRetry) {
            try {
                val response = chain.proceed(chain.request())
                return response
            } catch (e: IOException) {
                lastException = e

                if (!isRecoverable(e)) throw e

                Log.w("RetryInterceptor", "Attempt ${attempt + 1} failed: ${e.message}")

                // Wait before next retry
                if (attempt != maxRetry) {
                    try {
                        Thread.sleep(delay)
                    } catch (ie: InterruptedException) {
                        // Restoring the interrupt flag keeps it visible to callers. The break
                        // skips the remaining tries and throws the last failure.
                        Thread.currentThread().interrupt()
                        break
                    }
                    delay = (delay * multiplier).toLong()
                }
            }
            attempt++
        }

        // Out of retries
        throw lastException ?: IOException("Unknown network failure with retries.")
    }

    private fun isRecoverable(e: IOException): Boolean {
        // ConnectException is itself a SocketException, so the last check alone already covers it.
        return e is UnknownHostException ||
                e is SocketTimeoutException ||
                e is ConnectException ||
                e is java.net.SocketException
    }
}
