/*
 * Runs the repository's login/register call and turns its outcome into a NetworkResultWithLoading,
 * so callers branch on a value instead of catching exceptions. A returned response is sorted into
 * success with a body, success without one, or HTTP error. A thrown error is sorted into
 * cancellation, no internet, or anything else. Whenever an error body exists, parseFaMessage tries
 * to take a message from it before the code falls back to the HTTP reason or the exception
 * message.
 */
package dev.lanlanex.r3p_marketing.domain.usecase

import com.google.gson.Gson
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegister
import dev.lanlanex.r3p_marketing.domain.repository.AuthRepository
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.network.NoInternetExceptionActually
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class PostLoginRegisterUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    /**
     * Reads the error JSON as ResponseLoginRegister and follows result.messageDeveloper.fa; a null
     * input, malformed JSON or any missing link in that chain gives null, so the caller falls back
     * to another message.
     */
    private fun parseFaMessage(json: String?): String? {
        if (json == null) return null
        return try {
            Gson().fromJson(json, ResponseLoginRegister::class.java)
                ?.result?.messageDeveloper?.fa
        } catch (_: Exception) {
            null
        }
    }

    suspend operator fun invoke(
        bodyLoginRegister: BodyLoginRegister
    ): NetworkResultWithLoading<ResponseLoginRegister> {
        // runCatching also catches CancellationException, which is why onFailure rethrows it;
        // without that, a cancelled coroutine would be reported as an ordinary Failure.
        return runCatching { authRepository.postLoginRegister(bodyLoginRegister) }
            .fold(
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A 2xx reply with no body, such as a 204, still becomes a Failure
                        // carrying that 2xx code.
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
                        // The body is read once into a string because a response body can be
                        // consumed only once; the same string feeds both the message lookup and
                        // errorBody.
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
                            // Only an HttpException carries a response to read; any other error
                            // leaves this null and falls to code -22 below.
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
