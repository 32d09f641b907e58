/*
 * Declares the three Retrofit POST calls of the marketer sign-in flow: register-or-login, its
 * confirmation, and a code resend. Each call suspends and returns the raw Response, so callers
 * must check the status and error body themselves. Unlike the other services, none of these calls
 * adds an Auth-Type header.
 */
package dev.lanlanex.r3p_marketing.data.api.service

import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.BodyResendCode
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.ResponseResendCode
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {

    @POST("api/v1/auth/marketer/register-login")
    suspend fun postLoginRegister(@Body bodyLoginRegister: BodyLoginRegister): Response<ResponseLoginRegister>

    @POST("api/v1/auth/marketer/register-login/confirm")
    suspend fun postLoginRegisterConfirm(@Body bodyLoginRegisterConfirm: BodyLoginRegisterConfirm): Response<ResponseLoginRegisterConfirm>

    @POST("api/v1/auth/marketer/resend-code")
    suspend fun postResendCode(@Body bodyResendCode: BodyResendCode): Response<ResponseResendCode>

}
