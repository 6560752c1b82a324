/*
 * Presents an optional platform WebResourceResponse through the ResponseWrapper interface by
 * forwarding every getter and setter to it. When the wrapped response is null, setters do nothing
 * and getters return null, except the status code, which falls back to -1.
 */
package hybrid.cert

import android.os.Build
import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import app.hybrid.ResponseWrapper
import java.io.InputStream

class WebResourceResponseAdapter(origin: WebResourceResponse?) :
    ResponseWrapper {

    private val response = origin

    /**
     * Status, reason phrase and header accessors are marked for API 21 and later, so callers must
     * check the platform level before using them.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun setStatus(statusCode: Int, reasonPhrase: String) {
        response?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun setResponseHeaders(headers: Map<String, String>?) {
        response?.responseHeaders = headers
    }

    override fun setData(data: InputStream?) {
        response?.data = data
    }

    override fun getEncoding(): String? {
        return response?.encoding
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun getResponseHeaders(): Map<String, String>? {
        return response?.responseHeaders
    }

    override fun setMimeType(mimeType: String?) {
        response?.mimeType = mimeType
    }

    /**
     * Returns the wrapped platform object itself, or null when none was given.
     */
    override fun getValue(): Any? {
        return response
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun getReasonPhrase(): String? {
        return response?.reasonPhrase
    }

    override fun getMimeType(): String? {
        return response?.mimeType
    }

    override fun getData(): InputStream? {
        return response?.data
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun getStatusCode(): Int {
        return response?.statusCode ?: -1
    }

    override fun setEncoding(encoding: String?) {
        response?.encoding = encoding
    }
}
