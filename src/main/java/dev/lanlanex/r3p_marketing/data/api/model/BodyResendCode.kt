/*
 * Gson request body holding one nullable mobile number, keyed mobileNumber.
 */
package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class BodyResendCode(
    @SerializedName("mobileNumber")val mobileNumber: String?,
)
