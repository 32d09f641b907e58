/*
 * Submits a withdrawal request and lists past requests page by page. Both calls send the
 * Auth-Type: USER header and return the raw Response.
 */
package dev.lanlanex.r3p_marketing.data.api.service

import dev.lanlanex.r3p_marketing.data.api.model.BodyRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetRequestWithdrawal
import dev.lanlanex.r3p_marketing.data.api.model.ResponseRequestWithdrawal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletService {

    @Headers("Auth-Type: USER")
    @POST("api/v1/user/marketer-withdrawal-request")
    suspend fun postRequestWithdrawal(@Body bodyRequestWithdrawal: BodyRequestWithdrawal): Response<ResponseRequestWithdrawal>

    /**
     * Page and limit go into the query as strings, so the caller formats the numbers; for example
     * page "1" and limit "10" produce ?page=1&limit=10.
     */
    @GET("api/v1/user/marketer-withdrawal-requests")
    @Headers("Auth-Type: USER")
    suspend fun getRequestWithdrawal(@Query("page") page: String, @Query("limit") limit: String): Response<ResponseGetRequestWithdrawal>
}
