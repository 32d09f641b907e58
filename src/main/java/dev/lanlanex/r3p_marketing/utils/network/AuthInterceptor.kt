/*
 * Adds a bearer Authorization header to requests that carry an Auth-Type header equal to USER,
 * reading the token from the repository's userToken flow. Other requests pass through untouched,
 * and the Auth-Type header stays on the request sent.
 */
package dev.lanlanex.r3p_marketing.utils.network

import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val dataStoreRepository: DataStoreRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val authType = request.header("Auth-Type")
        // Only the exact value USER matches. runBlocking holds this OkHttp thread until the token
        // flow emits once; an empty flow gives null.
        if (authType == "USER") {
            // Retrieve the token from DataStore
            val token = runBlocking { dataStoreRepository.userToken.firstOrNull() }

            val newRequestBuilder = request.newBuilder()

            // A null or blank token sends the request without Authorization, and header() replaces
            // any Authorization already present.
            if (!token.isNullOrBlank()) {
                newRequestBuilder.header("Authorization", "Bearer $token")
            }

            // Build the new request
            request = newRequestBuilder.build()
        }

        // Proceed with the request
        return chain.proceed(request)
    }
}
