/*
 * Forwards withdrawal submission and the paged history request to WalletService without changes,
 * so page and limit stay strings chosen by the caller. Responses come back raw, with status checks
 * and network exceptions left to the caller.
 */
package dev.lanlanex.r3p_marketing.domain.repository

import dev.lanlanex.r3p_marketing.data.api.model.BodyRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.ResponseRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.service.WalletService
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Response

class WalletRepository @Inject constructor(@Named("WalletService") private val walletService: WalletService) {

    suspend fun getRequestWithdrawal(page: String, limit: String): Response<ResponseGetRequestWithdrawal> =
        walletService.getRequestWithdrawal(page, limit)

    suspend fun postRequestWithdrawal(bodyRequestWithdrawal: BodyRequestWithdrawal): Response<ResponseRequestWithdrawal> =
        walletService.postRequestWithdrawal(bodyRequestWithdrawal)
}
