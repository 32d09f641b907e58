/*
 * Passes the sign-in calls straight through to AuthService, with no mapping, caching or error
 * handling, and returns the Response the service yields. A thrown network failure reaches the
 * caller. The service comes from the binding named "AuthService", so that name must match the one
 * NetworkModule provides.
 */
package dev.lanlanex.r3p_marketing.domain.repository

import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.BodyLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.BodyResendCode
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegister
import dev.lanlanex.r3p_marketing.data.api.model.ResponseLoginRegisterConfirm
import dev.lanlanex.r3p_marketing.data.api.model.ResponseResendCode
import dev.lanlanex.r3p_marketing.data.api.service.AuthService
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Response

class AuthRepository @Inject constructor(@Named("AuthService") private val authService: AuthService) {
    suspend fun postResendCode(bodyResendCode: BodyResendCode): Response<ResponseResendCode> =
        authService.postResendCode(bodyResendCode)

    suspend fun postLoginRegister(bodyLoginRegister: BodyLoginRegister): Response<ResponseLoginRegister> =
        authService.postLoginRegister(bodyLoginRegister)

    suspend fun postLoginRegisterConfirm(bodyLoginRegisterConfirm: BodyLoginRegisterConfirm): Response<ResponseLoginRegisterConfirm> =
        authService.postLoginRegisterConfirm(bodyLoginRegisterConfirm)
}
