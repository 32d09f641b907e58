package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class ResponseResendCode(
    @SerializedName("message")
    val message: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("result")
    val result: Result?,
    @SerializedName("success")
    val success: Boolean?
) {
    data class Result(
        @SerializedName("mobileNumber")
        val mobileNumber: String?,
        @SerializedName("message_developer")
        val messageDeveloper: MessageDeveloper?
    ) {
        data class MessageDeveloper(
            @SerializedName("en")
            val en: String?,
            @SerializedName("fa")
            val fa: String?
        )
    }
}
