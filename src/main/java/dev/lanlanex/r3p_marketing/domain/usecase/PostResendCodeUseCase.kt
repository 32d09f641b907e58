/*
 * Asks the auth repository to resend a code and wraps whatever happens in a
 * NetworkResultWithLoading, so the caller only branches on Success or Failure. Retrofit responses
 * go through the onSuccess branch and exceptions through onFailure. Both failure paths use
 * parseFaMessage to pull a message out of an error body, and cancellation is rethrown so the
 * surrounding coroutine still stops.
 */
package dev.lanlanex.r3p_marketing.domain.usecase

import com.google.gson.Gson
import dev.lanlanex.r3p_marketing.data.api.model.BodyResendCode
import dev.lanlanex.r3p_marketing.data.api.model.ResponseResendCode
import dev.lanlanex.r3p_marketing.domain.repository.AuthRepository
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.network.NoInternetExceptionActually
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class PostResendCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    /**
     * Returns null at once for a missing body; otherwise any exception from Gson, such as on a
     * plain-text or HTML error page, is caught and also turns into null.
     */
    private fun parseFaMessage(json: String?): String? {
        if (json == null) return null
        return try {
            Gson().fromJson(json, ResponseResendCode::class.java)
                ?.result?.messageDeveloper?.fa
        } catch (_: Exception) {
            null
        }
    }

    suspend operator fun invoke(
        bodyResendCode: BodyResendCode
    ): NetworkResultWithLoading<ResponseResendCode> {
        return runCatching { authRepository.postResendCode(bodyResendCode) }
            .fold(
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        // Only a non-null body makes Success, so Success never carries null.
                        val body = response.body()
                        if (body != null) {
                            NetworkResultWithLoading.Success(body)
                        } else {
                            NetworkResultWithLoading.Failure(
                                errorCode = response.code(),
                                errorMessage = "Empty response body",
                                errorBody = response.errorBody()?.string()
                            )
                        }
                    } else {
                        // Stored in a local because a response body's string() can be read only
                        // once, and both the message lookup and the Failure need it.
                        val errorBodyString = response.errorBody()?.string()
                        val faMessage = parseFaMessage(errorBodyString)
                        NetworkResultWithLoading.Failure(
                            errorCode = response.code(),
                            errorMessage = faMessage ?: response.message().orEmpty(),
                            errorBody = errorBodyString
                        )
                    }
                },
                onFailure = { e ->
                    when (e) {
                        is CancellationException -> throw e
                        is NoInternetExceptionActually -> {
                            NetworkResultWithLoading.Failure(
                                errorCode = -11,
                                errorMessage = e.message ?: "اتصال اینترنت وجود ندارد."
                            )
                        }

                        else -> {
                            // An HttpException thrown by the repository still holds the error
                            // response, so its body is read the same way as in the non-2xx branch;
                            // other exception types leave it null.
                            val errorBodyRaw =
                                (e as? HttpException)?.response()?.errorBody()?.string()
                            val faMessage = parseFaMessage(errorBodyRaw)
                            NetworkResultWithLoading.Failure(
                                errorCode = (e as? HttpException)?.code() ?: -22,
                                errorMessage = faMessage ?: e.message ?: "خطای غیرمنتظره‌ای رخ داده است.",
                                errorBody = errorBodyRaw
                            )
                        }
                    }
                }
            )
    }
}
