/*
 * Gson request body for four nullable user fields, each sent under the key matching its property
 * name.
 */
package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class BodySetUserInfo(
    @SerializedName("address")val address: String?,
    @SerializedName("fullName")val fullName: String?,
    @SerializedName("nationalCode")val nationalCode: String?,
    @SerializedName("shabaNumber")val shabaNumber: String?
)
