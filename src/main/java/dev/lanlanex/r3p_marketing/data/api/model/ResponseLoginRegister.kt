/*
 * Holds the parsed JSON reply to a login or registration request. It uses the same message, path,
 * result and success envelope as the user-info reply.
 */
package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class ResponseLoginRegister(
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
     * All flags are nullable Booleans, so callers must treat a missing isRegister or isComplete as
     * unknown, not as false.
     */
    data class Result(
        @SerializedName("mobileNumber")
        val mobileNumber: String?,
        @SerializedName("isRegister")
        val isRegister: Boolean?,
        @SerializedName("isComplete")
        val isComplete: Boolean?,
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
