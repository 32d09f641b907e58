package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class ResponseSetUserInfo(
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
        @SerializedName("address")
        val address: String?,
        @SerializedName("fullName")
        val fullName: String?,
        @SerializedName("nationalCode")
        val nationalCode: String?,
        @SerializedName("shabaNumber")
        val shabaNumber: String?,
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
