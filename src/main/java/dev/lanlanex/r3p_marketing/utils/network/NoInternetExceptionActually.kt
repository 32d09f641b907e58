/*
 * IOException signalling that no usable internet was found, surfaced through OkHttp's I/O failure
 * path.
 */
package dev.lanlanex.r3p_marketing.utils.network

import java.io.IOException

class NoInternetExceptionActually(message: String) : IOException(message)
