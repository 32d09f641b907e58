package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other responses, result is the list itself and an error carries its text in the
 * top-level message.
 */
data class ResponseGetDataReceipts(
    @SerializedName("message")
    val message: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("result")
    val result: List<Receipt>?,
    @SerializedName("success")
    val success: Boolean?
) {
    data class Receipt(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("restaurantName")
        val restaurantName: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("createdAt")
        val createdAt: String?
    )
}
