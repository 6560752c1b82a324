/*
 * Routes the WebView's URL loads, resource requests and HTTP errors through a chain of handlers
 * instead of answering them itself. Each callback wraps the view in a WebPage and the request in a
 * WebRequest, then passes both to the head of the chain. For resource requests, the chain's answer
 * is unwrapped back into a platform response. The chain is built once per client and shared by all
 * of its callbacks.
 */
package app.web

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.fusion.settings.FusionSettingSupervisor
import app.hybrid.WebRequest
import app.scheme.SchemeInterceptor
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import hybrid.cert.WebResourceResponseAdapter
import ua.RequestMetrics
import web.intercept.ResourceCacheHandler
import webview.WebPage

/**
 * WebView client of the hybrid pages: hands page loads, resource requests and HTTP errors to the
 * handler chain SchemeInterceptor -> ResourceCacheHandler, which answers with the settings given.
 */
class HybridWebViewClient(
    settings: FusionSettingSupervisor = FusionSettingSupervisor(null, null, null, null),
    val runtimeInfo: FusionRuntimeInfo = FusionRuntimeInfo()
) : WebViewClient() {
    /**
     * The scheme interceptor sees every call first. The cache handler, made with the constructor's
     * settings and runtime info, is its next link.
     */
    val handler: DelegatingWebHandler = SchemeInterceptor().apply {
        setNextHandler(ResourceCacheHandler(settings, runtimeInfo))
    }

    /**
     * WebViewClient's WebResourceRequest overload falls back to this string overload by default,
     * so both kinds of load reach the chain.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        handler.shouldOverrideUrlString(page(view), url)

    /**
     * If the chain gives no answer, or its value is not a WebResourceResponse, this returns null
     * and the WebView loads the resource itself.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        handler.shouldInterceptRequest(page(view), resource(request))?.getValue() as? WebResourceResponse

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) =
        handler.onReceivedHttpError(page(view), resource(request), WebResourceResponseAdapter(errorResponse))

    /**
     * A new wrapper is made per callback, and it reads the view's URL when asked rather than when
     * made.
     */
    private fun page(view: WebView) = object : WebPage {
        override fun getUrl(): String? = view.url
        override fun getActivity(): Context = view.context
    }

    /**
     * Each wrapper gets its own RequestMetrics, so two callbacks for the same request record into
     * separate objects. getValue hands back the platform request.
     */
    private fun resource(request: WebResourceRequest) = object : WebRequest {
        private val metrics = RequestMetrics()
        override fun getUrl(): Uri = request.url
        override fun getMethod(): String = request.method
        override fun getRequestHeaders(): Map<String, String>? = request.requestHeaders
        override fun getRequestPath(): String? = request.url.path
        override fun getRequestMetrics() = metrics
        override fun getExtraHeaders(): Map<String, String> = emptyMap()
        override fun isForMainFrame() = request.isForMainFrame
        override fun isRedirect() = request.isRedirect
        override fun hasGesture() = request.hasGesture()
        override fun getValue(): Any = request
    }
}
