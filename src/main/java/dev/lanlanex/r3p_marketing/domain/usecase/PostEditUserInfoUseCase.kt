/*
 * Sends edited profile data through ProfileRepository.postEditProfile and turns the outcome into a
 * NetworkResultWithLoading. Thrown failures are mapped by type. A returned response becomes
 * Success only when its status is successful and its body is non-null.
 */
package dev.lanlanex.r3p_marketing.domain.usecase

import com.google.gson.Gson
import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseSetUserInfo
import dev.lanlanex.r3p_marketing.domain.repository.ProfileRepository
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.network.NoInternetExceptionActually
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class PostEditUserInfoUseCase @Inject constructor(private val profileRepository: ProfileRepository) {

    private fun parseFaMessage(json: String?): String? {
        if (json == null) return null
        return try {
            // The safe calls give null when Gson yields null or any nested level is missing. A
            // parse exception is swallowed the same way, so building the error message never
            // throws from here.
            Gson().fromJson(json, ResponseSetUserInfo::class.java)?.result?.messageDeveloper?.fa
        } catch (e: Exception) { null }
    }

    suspend operator fun invoke(bodySetUserInfo: BodySetUserInfo): NetworkResultWithLoading<ResponseSetUserInfo> {
        // Only the repository call is guarded; failures there become a Failure result
        val response = try {
            profileRepository.postEditProfile(bodySetUserInfo)
        } catch (e: Throwable) {
            return when (e) {
                is CancellationException -> throw e
                is NoInternetExceptionActually -> NetworkResultWithLoading.Failure(-11, e.message ?: "اتصال اینترنت وجود ندارد.")
                is HttpException -> {
                    // Read once and reused: the body stream cannot be consumed twice, and the raw
                    // text also goes out as errorBody.
                    val errorBody = e.response()?.errorBody()?.string()
                    NetworkResultWithLoading.Failure(e.code(), parseFaMessage(errorBody) ?: e.message ?: "خطای غیرمنتظره‌ای رخ داده است.", errorBody)
                }
                else -> NetworkResultWithLoading.Failure(-22, e.message ?: "خطای غیرمنتظره‌ای رخ داده است.", null)
            }
        }
        return if (response.isSuccessful) {
            val body = response.body()
            if (body != null) NetworkResultWithLoading.Success(body)
            else NetworkResultWithLoading.Failure(response.code(), "Empty response body", response.errorBody()?.string())
        } else {
            val errorBody = response.errorBody()?.string()
            // The server's fa developer message wins over the HTTP reason phrase, which wins over
            // an empty string.
            NetworkResultWithLoading.Failure(response.code(), parseFaMessage(errorBody) ?: response.message() ?: "", errorBody)
        }
    }
}
