/*
 * Fetches the user's profile through ProfileRepository and turns every outcome into a
 * NetworkResultWithLoading, so callers get a Success or a Failure instead of an exception. Thrown
 * errors are sorted by type. A returned response is split on its HTTP status and on whether a body
 * came back. Wherever an error body exists, parseFaMessage tries to pull
 * result.messageDeveloper.fa from it, so that text can replace the generic message.
 */
package dev.lanlanex.r3p_marketing.domain.usecase

import com.google.gson.Gson
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.domain.repository.ProfileRepository
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.network.NoInternetExceptionActually
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class GetUserInfoUseCase
@Inject
constructor(private val profileRepository: ProfileRepository) {


    // Reads the error text as a ResponseGetUserInfo. It returns null for null input, when the
    // nested field is missing, or when Gson throws on malformed JSON, so callers simply fall back
    // to the next message.
    private fun parseFaMessage(json: String?): String? {
        if (json == null) return null
        return try {
            val parsed = Gson().fromJson(json, ResponseGetUserInfo::class.java)
            parsed?.result?.messageDeveloper?.fa
        } catch (e: Exception) {
            null
        }
    }

    suspend operator fun invoke(): NetworkResultWithLoading<ResponseGetUserInfo> {
        // Only the repository call is guarded; failures there become a Failure result
        val response = try {
            profileRepository.getUserInfo()
        } catch (e: Throwable) {
            return when (e) {
                is CancellationException -> throw e
                is NoInternetExceptionActually -> {
                    NetworkResultWithLoading.Failure(errorCode = -11, errorMessage = e.message ?: "اتصال اینترنت وجود ندارد.")
                }
                is HttpException -> {
                    // The error body can be read only once, so it is kept here and reused for both
                    // the parsed message and errorBody.
                    val errorBody = e.response()?.errorBody()?.string()
                    val faMessageDev = parseFaMessage(errorBody)
                    NetworkResultWithLoading.Failure(
                        errorCode = e.code(),
                        errorMessage = faMessageDev ?: e.message ?: "خطای غیرمنتظره‌ای رخ داده است.",
                        errorBody = errorBody
                    )
                }
                else -> NetworkResultWithLoading.Failure(errorCode = -22, errorMessage = e.message ?: "خطای غیرمنتظره‌ای رخ داده است.", errorBody = null)
            }
        }
        return if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                NetworkResultWithLoading.Success(body)
            } else {
                // A successful status with no body, such as 204, still counts as a failure and
                // keeps the real status code.
                NetworkResultWithLoading.Failure(response.code(), "Empty response body", response.errorBody()?.string())
            }
        } else {
            val errorBody = response.errorBody()?.string()
            // For example, a 401 whose body sets result.messageDeveloper.fa reports that text; a
            // non-JSON body makes the parse return null, so response.message() is used.
            val faMessageDev = parseFaMessage(errorBody)

            NetworkResultWithLoading.Failure(
                errorCode = response.code(),
                errorMessage = faMessageDev ?: response.message() ?: "",
                errorBody = errorBody
            )
        }
    }
}
