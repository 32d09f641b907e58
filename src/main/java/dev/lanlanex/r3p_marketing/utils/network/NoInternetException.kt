/*
 * IOException for a missing connection, so OkHttp callers handle it like any I/O failure.
 */
package dev.lanlanex.r3p_marketing.utils.network

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
