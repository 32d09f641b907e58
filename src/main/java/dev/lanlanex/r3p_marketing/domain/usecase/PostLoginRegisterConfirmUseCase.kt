/*
 * Confirms a login or registration step through AuthRepository with the given
 * BodyLoginRegisterConfirm and wraps the outcome in NetworkResultWithLoading. Exceptions from the
 * repository become Failure results carrying -11, the HTTP status or -22, while cancellation is
 * rethrown. A response that arrives is checked for a successful status and a non-null body.
 * Otherwise its error body is read once, passed through parseFaMessage and also kept raw in
 * errorBody, so callers can show the parsed text and still inspect the full payload.
 */
package dev.lanlanex.r3p_marketing.domain.usecase

import com.google.gson.Gson
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.domain.repository.AuthRepository
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.network.NoInternetExceptionActually
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class PostLoginRegisterConfirmUseCase
@Inject
constructor(private val authRepository: AuthRepository) {


    // Parses with the confirm response type, so the result.messageDeveloper.fa path used on
    // success also yields error text. A missing field or bad JSON gives null.
    private fun parseFaMessage(json: String?): String? {
        if (json == null) return null
        return try {
            val parsed = Gson().fromJson(json, ResponseLoginRegisterConfirm::class.java)
            parsed?.result?.messageDeveloper?.fa
        } catch (e: Exception) {
            null
        }
    }

    suspend operator fun invoke(bodyLoginRegisterConfirm: BodyLoginRegisterConfirm): NetworkResultWithLoading<ResponseLoginRegisterConfirm> {
        // Only the repository call is guarded; failures there become a Failure result
        val response = try {
            authRepository.postLoginRegisterConfirm(bodyLoginRegisterConfirm)
        } catch (e: Throwable) {
            return when (e) {
                is CancellationException -> throw e
                is NoInternetExceptionActually -> {
                    // There is no HTTP status here, so -11 goes in errorCode and errorBody stays
                    // unset.
                    NetworkResultWithLoading.Failure(errorCode = -11, errorMessage = e.message ?: "اتصال اینترنت وجود ندارد.")
                }
                is HttpException -> {
                    // Kept in a local because the error body can be read only once; it feeds both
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
                NetworkResultWithLoading.Failure(response.code(), "Empty response body", response.errorBody()?.string())
            }
        } else {
            val errorBody = response.errorBody()?.string()
            // For example, status 400 with a body that sets result.messageDeveloper.fa gives
            // Failure(400, that text, raw body). With body {} the parse gives null, so
            // response.message() becomes the message.
            val faMessageDev = parseFaMessage(errorBody)

            NetworkResultWithLoading.Failure(
                errorCode = response.code(),
                errorMessage = faMessageDev ?: response.message() ?: "",
                errorBody = errorBody
            )
        }
    }
}
