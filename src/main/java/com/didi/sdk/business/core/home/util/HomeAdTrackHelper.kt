/*
 * Fires one asynchronous GET for each click-tracking URL on a single shared OkHttp client. Nothing
 * is passed back to the caller, and a failure is only logged.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.LogUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Ad tracking of the home banners: a click pings each of the banner's click-tracking URLs once. */
object HomeAdTrackHelper {

    /**
     * Built on the first report and then reused, so every ping shares one client and its
     * connection pool.
     */
    private val client by lazy { OkHttpClient() }

    fun reportClick(clickTracks: List<String>?) {
        // A null or empty list sends nothing. Duplicate URLs are each pinged.
        clickTracks?.forEach { url ->
            client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.get().warn("ad click track failed: $url")
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is never read, but closing it hands the connection back to the
                    // client.
                    response.close()
                }
            })
        }
    }
}
