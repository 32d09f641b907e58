/*
 * Reads and updates the marketer's profile through a single path, api/v1/user/marketer-info. GET
 * returns the profile and POST sends a BodySetUserInfo. Both calls carry the Auth-Type: USER
 * header and return the raw Response for the caller to check.
 */
package dev.lanlanex.r3p_marketing.data.api.service

import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseSetUserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ProfileService {

    @Headers("Auth-Type: USER")
    @POST("api/v1/user/marketer-info")
    suspend fun postEditProfile(@Body bodySetUserInfo: BodySetUserInfo): Response<ResponseSetUserInfo>

    @GET("api/v1/user/marketer-info")
    @Headers("Auth-Type: USER")
    suspend fun getUserInfo(): Response<ResponseGetUserInfo>

}
