package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class ResponseGetRequestWithdrawal(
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
        @SerializedName("limit")
        val limit: Int?,
        @SerializedName("page")
        val page: Int?,
        @SerializedName("total")
        val total: Int?,
        @SerializedName("totalPages")
        val totalPages: Int?,
        @SerializedName("wallet")
        val wallet: String?,
        @SerializedName("withdrawalRequests")
        val withdrawalRequests: List<WithdrawalRequest>?,
        @SerializedName("message_developer")
        val messageDeveloper: MessageDeveloper?
    ) {
        data class WithdrawalRequest(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("trackingCode")
            val trackingCode: String?,
            @SerializedName("amount")
            val amount: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("createdAt")
            val createdAt: String?
        )

        data class MessageDeveloper(
            @SerializedName("en")
            val en: String?,
            @SerializedName("fa")
            val fa: String?
        )
    }
}
