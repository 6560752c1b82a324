/*
 * Wraps a ResponseWrapper and sends each overridden getter and setter straight to the delegate, so
 * writes through this object change the delegate's state and later reads see them.
 */
package app.hybrid

import java.io.InputStream

/**
 * The wrapper keeps no copy of status, headers, encoding or data, and the delegate cannot be
 * swapped after construction.
 */
class ForwardingWebResponse(private val delegate: ResponseWrapper) : ResponseWrapper {
    override fun getStatusCode(): Int {
        return delegate.getStatusCode()
    }

    override fun getData(): InputStream? {
        return delegate.getData()
    }

    override fun getMimeType(): String? {
        return delegate.getMimeType()
    }

    override fun getValue(): Any? {
        return delegate.getValue()
    }

    /**
     * The status code and reason phrase are forwarded together in one call, and the reason phrase
     * cannot be null here.
     */
    override fun setStatus(statusCode: Int, reasonPhrase: String) {
        delegate.setStatus(statusCode, reasonPhrase)
    }

    override fun setEncoding(encoding: String?) {
        delegate.setEncoding(encoding)
    }

    override fun setResponseHeaders(headers: Map<String, String>?) {
        delegate.setResponseHeaders(headers)
    }

    /**
     * The stream object is handed over as is; this class neither reads nor closes it.
     */
    override fun setData(data: InputStream?) {
        delegate.setData(data)
    }

    override fun getEncoding(): String? {
        return delegate.getEncoding()
    }

    override fun getResponseHeaders(): Map<String, String>? {
        return delegate.getResponseHeaders()
    }

    override fun setMimeType(mimeType: String?) {
        delegate.setMimeType(mimeType)
    }

    override fun getReasonPhrase(): String? {
        return delegate.getReasonPhrase()
    }


}
