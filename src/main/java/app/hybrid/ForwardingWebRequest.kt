/*
 * Wraps another WebRequest and answers each overridden query by calling the same method on the
 * delegate, adding no logic of its own.
 */
package app.hybrid

import android.net.Uri
import ua.RequestMetrics

/**
 * The delegate is private and fixed at construction, so results mirror the wrapped request
 * exactly, null returns included.
 */
class ForwardingWebRequest(private val delegate: WebRequest) : WebRequest {
    override fun isForMainFrame(): Boolean {
        return delegate.isForMainFrame()
    }

    override fun isRedirect(): Boolean {
        return delegate.isRedirect()
    }

    override fun hasGesture(): Boolean {
        return delegate.hasGesture()
    }

    override fun getMethod(): String? {
        return delegate.getMethod()
    }

    override fun getRequestHeaders(): Map<String, String>? {
        return delegate.getRequestHeaders()
    }

    /**
     * This also passes through, so callers get the delegate's value rather than anything about
     * this wrapper.
     */
    override fun getValue(): Any? {
        return delegate.getValue()
    }

    override fun getRequestMetrics(): RequestMetrics? {
        return delegate.getRequestMetrics()
    }

    override fun getUrl(): Uri? {
        return delegate.getUrl()
    }

    override fun getRequestPath(): String? {
        return delegate.getRequestPath()
    }

    override fun getExtraHeaders(): Map<String, String>? {
        return delegate.getExtraHeaders()
    }


}
