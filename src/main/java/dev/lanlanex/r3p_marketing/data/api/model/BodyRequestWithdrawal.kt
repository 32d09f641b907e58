/*
 * Gson request body carrying one nullable Long under the key amount.
 */
package dev.lanlanex.r3p_marketing.data.api.model

import com.google.gson.annotations.SerializedName

data class BodyRequestWithdrawal(
    @SerializedName("amount")val amount: Long?
)
