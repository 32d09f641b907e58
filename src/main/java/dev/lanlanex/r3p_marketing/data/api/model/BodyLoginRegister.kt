/*
 * Gson request body holding a nullable mobile number under key mobileNumber.
 */
package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class BodyLoginRegister(
    @SerializedName("mobileNumber")val mobileNumber: String?,
)
