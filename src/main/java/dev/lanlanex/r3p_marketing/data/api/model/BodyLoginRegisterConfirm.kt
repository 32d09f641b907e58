/*
 * Gson request body sending a code together with a mobile number.
 */
package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class BodyLoginRegisterConfirm(
    @SerializedName("code")val code: String?,
    @SerializedName("mobileNumber")val mobileNumber: String?
)
