/*
 * Forwards profile reads and edits to ProfileService unchanged and returns the raw Response. The
 * service comes from the "ProfileService" named binding. Any error status or thrown network
 * failure is left for the caller to handle.
 */
package dev.lanlanex.r3p_marketing.domain.repository

import dev.lanlanex.r3p_marketing.data.api.model.BodySetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetUserInfo
import dev.lanlanex.r3p_marketing.data.api.model.ResponseSetUserInfo
import dev.lanlanex.r3p_marketing.data.api.service.ProfileService
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Response

class ProfileRepository @Inject constructor(@Named("ProfileService") private val profileService: ProfileService) {

    suspend fun getUserInfo(): Response<ResponseGetUserInfo> = profileService.getUserInfo()

    suspend fun postEditProfile(bodySetUserInfo: BodySetUserInfo): Response<ResponseSetUserInfo> =
        profileService.postEditProfile(bodySetUserInfo)
}
