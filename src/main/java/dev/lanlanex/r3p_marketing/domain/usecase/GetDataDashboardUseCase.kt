/*
 * Loads dashboard data for a month and year through DashboardRepository and turns every outcome
 * into a NetworkResultWithLoading. A response with a body becomes Success. An empty successful
 * body, an HTTP error status or a thrown exception becomes Failure, with a code, a message and any
 * raw error body that was read. Messages prefer the fa text parsed from the error body, then the
 * HTTP or exception message, then a fixed default. Cancellation is rethrown instead of being
 * reported as a Failure.
 */
package dev.lanlanex.r3p_marketing.domain.usecase

import com.google.gson.Gson
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataDashboard
import dev.lanlanex.r3p_marketing.domain.repository.DashboardRepository
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading
import dev.lanlanex.r3p_marketing.utils.network.NoInternetExceptionActually
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class GetDataDashboardUseCase @Inject constructor(
    private val dashboardRepository: DashboardRepository
) {

    /**
     * Parses the error text with the success model, so it yields a message only when the error
     * JSON has the result.messageDeveloper.fa shape. Malformed JSON or any missing level returns
     * null, and the callers then fall back.
     */
    private fun parseFaMessage(json: String?): String? {
        if (json == null) return null
        return try {
            val parsed = Gson().fromJson(json, ResponseGetDataDashboard::class.java)
            parsed?.result?.messageDeveloper?.fa
        } catch (_: Exception) {
            null
        }
    }

    suspend operator fun invoke(month: String, year: String): NetworkResultWithLoading<ResponseGetDataDashboard> {
        // runCatching also traps CancellationException, so the failure branch must rethrow it to
        // let coroutine cancellation propagate.
        val result = runCatching { dashboardRepository.getDataDashboard(month, year) }

        return when {
            result.isSuccess -> {
                val response = result.getOrThrow()
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        NetworkResultWithLoading.Success(body)
                    } ?: run {
                        // The code stays the 2xx status. For example, a 204 with no body gives
                        // Failure(204, "Empty response body").
                        val rawBody = response.errorBody()?.string()
                        NetworkResultWithLoading.Failure(
                            errorCode = response.code(),
                            errorMessage = "Empty response body",
                            errorBody = rawBody
                        )
                    }
                } else {
                    // string() consumes the body stream, so the body is read once here and the
                    // same text is both parsed and kept as errorBody.
                    val rawBody = response.errorBody()?.string()

                    // تلاش برای یافتن پیام فارسی در خطا
                    val faMessage = parseFaMessage(rawBody)

                    // Example: a 400 whose JSON holds result.messageDeveloper.fa gives that text,
                    // while a 400 with a non-JSON body gives the HTTP status message.
                    val finalMsg = faMessage ?: (response.message() ?: "")

                    NetworkResultWithLoading.Failure(
                        errorCode = response.code(),
                        errorMessage = finalMsg,
                        errorBody = rawBody
                    )
                }
            }

            else -> {
                val t = result.exceptionOrNull()
                when (t) {
                    is CancellationException -> throw t
                    is NoInternetExceptionActually -> {
                        NetworkResultWithLoading.Failure(
                            errorCode = -11,
                            errorMessage = t.message ?: "اتصال اینترنت وجود ندارد."
                        )
                    }

                    is HttpException -> {
                        // response() may be null, which leaves rawBody and faMessage null so that
                        // the exception message or the default is used.
                        val rawBody = t.response()?.errorBody()?.string()

                        val faMessage = parseFaMessage(rawBody)

                        NetworkResultWithLoading.Failure(
                            errorCode = t.code(),
                            // 1. اولویت با پیام فارسی
                            // 2. بعد پیام اکسپشن
                            // 3. بعد پیام پیش‌فرض
                            errorMessage = faMessage ?: t.message
                            ?: "خطای غیرمنتظره‌ای رخ داده است.",
                            errorBody = rawBody
                        )
                    }

                    else -> {
                        val faMessage = null // در اکسپشن‌های عمومی معمولاً body نداریم

                        // پیام اکسپشن، در غیر این صورت پیام پیش‌فرض فارسی
                        val finalMsg = faMessage ?: t?.message
                        ?: "خطای غیرمنتظره‌ای رخ داده است."

                        // Every remaining throwable maps to code -22 with no body. faMessage is
                        // the literal null, so only the exception message or the default can
                        // apply.
                        NetworkResultWithLoading.Failure(
                            errorCode = -22,
                            errorMessage = finalMsg,
                            errorBody = null
                        )
                    }
                }
            }
        }
    }
}
