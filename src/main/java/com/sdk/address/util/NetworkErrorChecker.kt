package com.sdk.address.util

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Whether a failed request failed on the network (no connection, unknown host, timeout) rather than at the server. */
object NetworkErrorChecker {
    /**
     * Any other IOException, and null, give false; a SocketTimeoutException, for example, gives
     * true.
     */
    fun isNetworkError(exception: IOException?): Boolean =
        exception is ConnectException || exception is UnknownHostException || exception is SocketTimeoutException
}
