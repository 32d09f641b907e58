/*
 * Checks the sign-in rules beneath the screens: how the use cases turn error bodies and thrown
 * exceptions into Failure codes and messages, how AuthInterceptor and RetryInterceptor behave in a
 * bare OkHttp chain, and how isValidPhone and validateField judge input. Services fakes both
 * Retrofit interfaces from one answer source, and failures runs all four use cases over it. call
 * builds a client whose last interceptor plays the network. tokenStore fakes the token store with
 * a dynamic proxy, so no real storage is touched.
 */
package dev.lanlanex.r3p_marketing

import android.widget.TextView
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.BodyResendCode
import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.ResponseResendCode
import dev.lanlanex.r3p_marketing.data.api.model.ResponseSetUserInfo
import dev.lanlanex.r3p_marketing.data.api.service.AuthService
import dev.lanlanex.r3p_marketing.data.api.service.ProfileService
import dev.lanlanex.r3p_marketing.domain.repository.AuthRepository
import dev.lanlanex.r3p_marketing.domain.repository.DataStoreRepository
import dev.lanlanex.r3p_marketing.domain.repository.ProfileRepository
import dev.lanlanex.r3p_marketing.domain.usecase.PostEditUserInfoUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostLoginRegisterConfirmUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostLoginRegisterUseCase
import dev.lanlanex.r3p_marketing.domain.usecase.PostResendCodeUseCase
import dev.lanlanex.r3p_marketing.utils.isValidPhone
import dev.lanlanex.r3p_marketing.utils.network.AuthInterceptor
import dev.lanlanex.r3p_marketing.utils.network.NetworkResultWithLoading.Failure
import dev.lanlanex.r3p_marketing.utils.network.NoInternetExceptionActually
import dev.lanlanex.r3p_marketing.utils.network.RetryInterceptor
import dev.lanlanex.r3p_marketing.utils.validateField
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.ConnectException
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    /** Both services; every call answers with [answer]: a Response, or a Throwable that it throws. */
    private class Services(val answer: () -> Any) : AuthService, ProfileService {
        /**
         * The cast is unchecked: a wrong answer type would only surface where the use case reads
         * the body.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> reply(): retrofit2.Response<T> = answer().let { if (it is Throwable) throw it else it as retrofit2.Response<T> }
        override suspend fun postLoginRegister(bodyLoginRegister: BodyLoginRegister) = reply<ResponseLoginRegister>()
        override suspend fun postLoginRegisterConfirm(bodyLoginRegisterConfirm: BodyLoginRegisterConfirm) = reply<ResponseLoginRegisterConfirm>()
        override suspend fun postResendCode(bodyResendCode: BodyResendCode) = reply<ResponseResendCode>()
        override suspend fun postEditProfile(bodySetUserInfo: BodySetUserInfo) = reply<ResponseSetUserInfo>()
        override suspend fun getUserInfo() = reply<ResponseGetUserInfo>()
    }

    /** The sign-in use cases' results over services answering with [answer]. */
    private fun failures(answer: () -> Any): List<Failure> = runBlocking {
        // A fresh Services instance is built for each repository, but both share the same answer
        // lambda, so every use case sees the same reply.
        val auth = AuthRepository(Services(answer))
        // All four results are cast to Failure, so a use case that reported success would end the
        // test with a ClassCastException.
        listOf(
            PostLoginRegisterUseCase(auth)(BodyLoginRegister("09121234567")),
            PostLoginRegisterConfirmUseCase(auth)(BodyLoginRegisterConfirm("123456", "09121234567")),
            PostResendCodeUseCase(auth)(BodyResendCode("09121234567")),
            PostEditUserInfoUseCase(ProfileRepository(Services(answer)))(BodySetUserInfo("", "Ali", "0012345678", "IR12")),
        ).map { it as Failure }
    }

    /**
     * A 400 whose body nests the readable message under result.message_developer, with an en and a
     * fa entry; the use cases are expected to surface the fa text.
     */
    private fun errorResponse() = retrofit2.Response.error<Any>(400,
        """{"message":"x","result":{"message_developer":{"en":"Wrong code","fa":"کد تایید نادرست است"}},"success":false}"""
            .toResponseBody("application/json".toMediaType()))

    @Test
    fun useCasesMapAnErrorBodyToTheServersPersianMessage() {
        // The same body must map the same way whether the service returns it as an error Response
        // or throws it wrapped in an HttpException.
        for (answer in listOf({ errorResponse() }, { HttpException(errorResponse()) }))
            failures(answer).forEach { assertEquals(400 to "کد تایید نادرست است", it.errorCode to it.errorMessage) }
    }

    @Test
    fun useCasesMapExceptionsToNegativeCodes() {
        // A generic exception is expected to give code -22 with the exception's own message.
        failures { IllegalStateException("boom") }.forEach { assertEquals(-22 to "boom", it.errorCode to it.errorMessage) }
        // A NoInternetExceptionActually is expected to give its own code, -11, also with its
        // message passed through.
        failures { NoInternetExceptionActually("اتصال به اینترنت وجود ندارد") }
            .forEach { assertEquals(-11 to "اتصال به اینترنت وجود ندارد", it.errorCode to it.errorMessage) }
    }

    /** Runs a request through [first] and then [last], which stands for the network. */
    private fun call(first: Interceptor, authType: String? = null, last: (Request) -> Unit = {}): Response =
        OkHttpClient.Builder().addInterceptor(first).addInterceptor { chain ->
            last(chain.request())
            // The fake network end never calls proceed, so nothing is sent to the loopback URL; a
            // throw from last propagates back through the chain and out of execute().
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build().newCall(Request.Builder().url("http://127.0.0.1:1/").apply { authType?.let { header("Auth-Type", it) } }.build()).execute()

    /**
     * Only getUserToken is answered, with a one-value flow; any other method throws, so the
     * interceptor may read nothing else from the store.
     */
    private fun tokenStore(token: String?) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataStoreRepository::class.java)) { _, m, _ ->
        if (m.name == "getUserToken") flowOf(token) else throw UnsupportedOperationException(m.name)
    } as DataStoreRepository

    @Test
    fun authInterceptorAddsBearerOnlyToUserCallsWithAToken() {
        // Returns the Authorization header as it reached the network end, or null when none was
        // added.
        fun authorization(token: String?, authType: String?): String? {
            var sent: String? = null
            call(AuthInterceptor(tokenStore(token)), authType) { sent = it.header("Authorization") }
            return sent
        }
        // Only this case gets a header: a USER call with a non-blank token gets the "Bearer "
        // prefix.
        assertEquals("Bearer abc", authorization("abc", "USER"))
        // Without the Auth-Type header the token is not attached.
        assertNull(authorization("abc", null))
        // A blank token counts as no token.
        assertNull(authorization(" ", "USER"))
        assertNull(authorization(null, "USER"))
    }

    @Test
    fun retryInterceptorRetriesOnlyRecoverableFailuresThreeTimes() {
        // A ConnectException is expected to be retried three times, for four attempts; a
        // NoInternetExceptionActually is given up after the first attempt.
        for ((failure, attempts) in listOf(ConnectException("refused") to 4, NoInternetExceptionActually("offline") to 1)) {
            var calls = 0
            // The throw happens inside the fake network, so each retry runs last again and bumps
            // calls; null is returned only if no IOException escapes.
            val thrown = try { call(RetryInterceptor()) { calls++; throw failure }; null } catch (e: IOException) { e }
            // The interceptor must rethrow the very exception it caught, not a wrapper.
            assertSame(failure, thrown)
            assertEquals(attempts, calls)
        }
    }

    @Test
    fun phoneAndFieldValidation() {
        // Surrounding spaces are trimmed before matching, so the padded number is accepted.
        assertTrue(isValidPhone("09121234567") && isValidPhone("9121234567") && isValidPhone(" 09121234567 "))
        // In order, these are rejected for being one digit short, starting 08 instead of 09, one
        // digit long, and ending in a letter.
        assertFalse(isValidPhone("0912123456") || isValidPhone("08121234567") || isValidPhone("091212345678") || isValidPhone("0912123456a"))

        // A real TextView is needed because validateField writes its text and visibility;
        // Robolectric supplies the context.
        val error = TextView(RuntimeEnvironment.getApplication())
        // The same TextView is reused for every check, so each call overwrites the previous
        // message.
        fun check(value: String?, isValid: ((String) -> Boolean)?) = validateField(value, error, "empty", isValid, "invalid") to error.text?.toString()
        // Whitespace-only input trims to empty, so the empty message wins before the validator is
        // consulted.
        assertEquals(false to "empty", check("  ", ::isValidPhone))
        assertEquals(false to "empty", check(null, null))
        assertEquals(false to "invalid", check("123", ::isValidPhone))
        // With no validator any non-blank value passes; setting the text to null leaves the
        // TextView reading "".
        assertEquals(true to "", check("123", null))
        // The last passing check must also have hidden the error view.
        assertFalse(error.visibility == android.view.View.VISIBLE)
    }
}
