package web.intercept

import app.hybrid.WebRequest
import app.hybrid.ResponseWrapper
import chain.ChainRequest
import chain.ChainResponse
import webview.WebPage
import java.io.IOException

/**
 * Offline interceptors that ResourceCacheHandler consults through interceptRequest.
 */
interface ResourceInterceptor {


    /**
     * is a resource request interceptor
     * @param view the view
     * @param request request
     * @return the response, or null
     */
    @Deprecated("replace with intercept(chain: Chain): IWebResourceResponse",
        ReplaceWith("intercept(chain: Chain)"))
    /**
     * Defaults to running intercept on a chain whose end answers null, so an implementation only
     * has to supply intercept. A null result keeps whatever response the handler already holds.
     */
    fun interceptRequest(
        view: WebPage?,
        request: WebRequest?
    ): ResponseWrapper? {
        val first = ChainRequest(request?.url, request?.requestMetrics)
        return intercept(object : Chain {
            override fun request() = first
            override fun proceed(request: ChainRequest): ChainResponse? = null
        })
    }

    /**
     * 资源拦截器的回调接口，通过chain.proceed(request)，对资源进行处理，并返回处理结果
     */
    @Throws(IOException::class)
    fun intercept(chain: Chain): ChainResponse?

    /**
     * 资源拦截的拦截链，通过request获取拦截请求，然后通过proceed进行处理
     */
    interface Chain {
        /**
         * 返回被拦截的 request
         */
        fun request(): ChainRequest

        /**
         * 使用 request 进行处理，并返回处理结果
         *
         * @param request 待处理的请求
         */
        @Throws(Exception::class)
        fun proceed(request: ChainRequest): ChainResponse?
    }
}
