package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class ResponseRequestWithdrawal(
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
        @SerializedName("id")
        val id: Int?,
        @SerializedName("trackingCode")
        val trackingCode: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("status")
        val status: String?,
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
