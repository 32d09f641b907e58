/*
 * Holds a request's state as data, loading, or failure with optional code, message and raw body;
 * Nothing lets Loading and Failure fit any T.
 */
package dev.lanlanex.r3p_marketing.utils.network

sealed class NetworkResultWithLoading<out T> {
    data class Success<out T>(val data: T) : NetworkResultWithLoading<T>()
    object Loading : NetworkResultWithLoading<Nothing>()
    data class Failure(val errorCode: Int?, val errorMessage: String?, val errorBody: String? = null) :
        NetworkResultWithLoading<Nothing>()
}
