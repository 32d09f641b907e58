/*
 * Gson response model for a dashboard call: an envelope with message, path and success flag wraps
 * a nullable Result holding counts, percent bounds, invited restaurants and a two-language
 * message. Every property is nullable, so callers must check each before use.
 */
package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class ResponseGetDataDashboard(
    @SerializedName("message")val message: String?,
    @SerializedName("path")val path: String?,
    @SerializedName("result")val result: Result?,
    @SerializedName("success")val success: Boolean?,
) {
    data class Result(
        @SerializedName("commission")val commission: Int?,
        @SerializedName("invitedRestaurants")val invitedRestaurants: List<InvitedRestaurant?>?,
        @SerializedName("maxPercent")val maxPercent: Int?,
        @SerializedName("minPercent")val minPercent: Int?,
        @SerializedName("totalConfirmed")val totalConfirmed: Int?,
        @SerializedName("totalInvited")val totalInvited: Int?,
        @SerializedName("message_developer")val messageDeveloper: MessageDeveloper?,
    ) {
        data class InvitedRestaurant(
            @SerializedName("id")val id: Int?,
            @SerializedName("name")val name: String?,
            @SerializedName("registrationDate")val registrationDate: String?,
            @SerializedName("status")val status: String?,
        )

        data class MessageDeveloper(
            @SerializedName("en")val en: String?,
            @SerializedName("fa")val fa: String?,
        )
    }
}
