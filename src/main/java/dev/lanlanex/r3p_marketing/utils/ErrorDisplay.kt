package dev.lanlanex.r3p_marketing.utils

/**
 * Interface for showing and hiding error messages
 */
interface ErrorDisplay {
    /**
     * Implementers decide how the message appears. hideErrorMessage takes no message, so it clears
     * whatever is showing.
     */
    fun showErrorMessage(message: String)
    fun hideErrorMessage()
}
