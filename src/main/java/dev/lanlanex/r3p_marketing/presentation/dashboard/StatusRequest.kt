/*
 * Pairs each request status with its display text in statusFa.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard

enum class StatusRequest(
    val statusFa: String
) {
    paid("پرداخت شده"),
    approved("تایید شده"),
    rejected("رد شده"),
    pending("در انتظار تایید")
}
