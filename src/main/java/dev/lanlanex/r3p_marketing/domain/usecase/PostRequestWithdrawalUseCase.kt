/*
 * Submits a withdrawal request through the wallet repository and reports the outcome as a
 * NetworkResultWithLoading instead of throwing. A returned response is classified by isSuccessful
 * and by whether it has a body. A thrown error is classified by type, and cancellation passes
 * through unchanged. Error messages are picked in order: the fa text parsed from the error JSON,
 * then the HTTP reason phrase or exception message, then fixed text.
 */
package dev.lanlanex.r3p_marketing.domain.usecase

import com.google.gson.Gson
import dev.lanlanex.r3p_marketing.data.api.model.BodyRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.ResponseRequestWithdrawal
import dev.lanlanex.r3p_marketing.domain.repository.WalletRepository
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.network.NoInternetExceptionActually
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class PostRequestWithdrawalUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {
    /**
     * Gson maps the error JSON onto ResponseRequestWithdrawal, the same type as a successful
     * reply; any parse exception, or a missing field along result.messageDeveloper.fa, returns
     * null rather than escaping.
     */
    private fun parseFaMessage(json: String?): String? {
        if (json == null) return null
        return try {
            Gson().fromJson(json, ResponseRequestWithdrawal::class.java)
                ?.result?.messageDeveloper?.fa
        } catch (_: Exception) {
            null
        }
    }

    suspend operator fun invoke(
        bodyRequestWithdrawal: BodyRequestWithdrawal
    ): NetworkResultWithLoading<ResponseRequestWithdrawal> {
        return runCatching { walletRepository.postRequestWithdrawal(bodyRequestWithdrawal) }
            .fold(
                onSuccess = { response ->
                    if (response.isSuccessful) {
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
                        val errorBodyString = response.errorBody()?.string()
                        val faMessage = parseFaMessage(errorBodyString)
                        // Example: a 422 whose body is not JSON makes parseFaMessage return null,
                        // so errorMessage becomes the reason phrase, or an empty string when the
                        // server sent none.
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
                            // No errorBody is passed on this path, and the code is the fixed -11
                            // rather than an HTTP status.
                            NetworkResultWithLoading.Failure(
                                errorCode = -11,
                                errorMessage = e.message ?: "اتصال اینترنت وجود ندارد."
                            )
                        }

                        else -> {
                            val errorBodyRaw =
                                (e as? HttpException)?.response()?.errorBody()?.string()
                            val faMessage = parseFaMessage(errorBodyRaw)
                            // The code comes from the HttpException when there is one, otherwise
                            // -22; the message prefers parsed fa text, then the exception's own
                            // message, then the fixed text.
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
