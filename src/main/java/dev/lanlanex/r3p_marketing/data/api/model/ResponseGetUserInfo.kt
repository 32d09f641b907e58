/*
 * Holds the parsed JSON reply to a user-profile request. Gson fills an outer envelope of message,
 * path, success flag and a nested result. The result carries identity, referral, wallet and bank
 * details as strings. Keys are matched through each SerializedName.
 */
package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class ResponseGetUserInfo(
    @SerializedName("message")
    val message: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("result")
    val result: Result?,
    @SerializedName("success")
    val success: Boolean?
) {
    /**
     * Every field is nullable, so a key missing from the reply leaves that property null instead
     * of failing the parse.
     */
    data class Result(
        @SerializedName("address")
        val address: String?,
        @SerializedName("fullName")
        val fullName: String?,
        @SerializedName("mobileNumber")
        val mobileNumber: String?,
        @SerializedName("nationalCode")
        val nationalCode: String?,
        @SerializedName("qrCodeUrl")
        val qrCodeUrl: String?,
        @SerializedName("referralCode")
        val referralCode: String?,
        @SerializedName("referralCodeUrl")
        val referralCodeUrl: String?,
        @SerializedName("shabaNumber")
        val shabaNumber: String?,
        @SerializedName("wallet")
        val wallet: String?,
        @SerializedName("message_developer")
        val messageDeveloper: MessageDeveloper?
    ) {
        /**
         * Pairs a developer message in two languages, keyed "en" and "fa". Either may be null.
         */
        data class MessageDeveloper(
            @SerializedName("en")
            val en: String?,
            @SerializedName("fa")
            val fa: String?
        )
    }
}
