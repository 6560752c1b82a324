/*
 * Answers a web page's resource requests locally where it can. GET requests the supervisor accepts
 * for the view go first to a cache lookup and then to the supervisor's offline interceptors; a
 * found response is returned and its URL recorded as a hit. Other requests are recorded as misses
 * and fall back to the parent handler, as does any Throwable, which is printed.
 */
package web.intercept

import android.content.Context
import app.fusion.settings.FusionSettingSupervisor
import app.hybrid.WebRequest
import app.hybrid.ResponseWrapper
import app.web.DelegatingWebHandler
import logging.HybridLogger
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import webview.WebPage
import java.util.Locale

class ResourceCacheHandler(
    private val supervisor: FusionSettingSupervisor,
    private val fusionRuntimeInfo: FusionRuntimeInfo
) : DelegatingWebHandler() {
    private val logTag = "ResourceCacheItem"


    private fun loadFromCache(
        url: String?,
        headers: Map<String, String>?,
        activity: Context?
    ): ResponseWrapper? {
        return null
    }

    override fun shouldInterceptRequest(
        view: WebPage?,
        request: WebRequest?
    ): ResponseWrapper? {
        HybridLogger.log(
            logTag,
            "shouldInterceptRequest enter ... ,url is ${request?.url?.toString()}"
        )
        try {
            val url = request?.url?.toString()
            val method = request?.method?.uppercase(Locale.getDefault())
            // The method was uppercased first, so "get" also qualifies, and the supervisor is only
            // asked when the method is GET.
            if (("GET" == method)
                && supervisor.shouldInterceptView(view, url)
            ) {
                val headers: Map<String, String>? = request?.requestHeaders
                var responseWrapper: ResponseWrapper? = null
                if (url != null) {
                    responseWrapper = loadFromCache(url, headers, view?.activity)

                    if (responseWrapper == null) {
                        val offlineInterceptors = this.supervisor.getOfflineInterceptors()
                        if (offlineInterceptors?.isNotEmpty() == true) {
                            // Every interceptor runs, even after one answers. A later non-null
                            // response replaces an earlier one, and null keeps it: A→r1, B→null,
                            // C→r2 yields r2.
                            for (interceptor in offlineInterceptors) {
                                val response = interceptor.interceptRequest(view, request)
                                responseWrapper = response ?: responseWrapper
                            }
                        }
                    }
                    if (responseWrapper != null) {
                        fusionRuntimeInfo.addHitUrl(url)
                    }
                    if (responseWrapper != null) {
                        return responseWrapper
                    }
                }
            }

            // A GET miss, and every other request, is reported here once.
            if (url != null) {
                fusionRuntimeInfo.addMissUrl(url)
            }
        } catch (e: Throwable) {
            // A throw from the supervisor, an interceptor or the hit recording skips the miss
            // record and goes straight to the parent handler.
            e.printStackTrace()
        }
        return super.shouldInterceptRequest(view, request)
    }

    companion object {
        private var exceptionCount = 0
    }
}
