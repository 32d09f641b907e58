/*
 * Declares two GET calls that fetch one month of marketer data: invited restaurants and receipts.
 * Each call takes month and year as query strings and sends an Auth-Type: USER header. Retrofit
 * passes the values as given, so the caller decides their format.
 */
package dev.lanlanex.r3p_marketing.data.api.service

import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataDashboard
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataReceipts
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DashboardService {

    @GET("api/v1/referral-code/marketer/invited-restaurant")
    @Headers("Auth-Type: USER")
    suspend fun getDataDashboard(@Query("month") month: String, @Query("year") year: String): Response<ResponseGetDataDashboard>

    @GET("api/v1/user/marketer/receipts")
    @Headers("Auth-Type: USER")
    suspend fun getDataReceipts(@Query("month") month: String, @Query("year") year: String): Response<ResponseGetDataReceipts>

}
