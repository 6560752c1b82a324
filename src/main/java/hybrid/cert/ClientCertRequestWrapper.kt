/*
 * Adapts a nullable Android WebView client-certificate request to the app's ClientCertRequest2
 * interface. The single constructor field is the only state, and every method reads it through a
 * safe call.
 */
package hybrid.cert

import android.os.Build
import android.webkit.ClientCertRequest
import androidx.annotation.RequiresApi
import app.hybrid.ClientCertRequest2
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Forwards every call to the wrapped WebView [ClientCertRequest]; does nothing
 * (or returns a default) when there is none.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ClientCertRequestWrapper(private val certRequest: ClientCertRequest?) : ClientCertRequest2 {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun cancel() {
        certRequest?.cancel()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getPort(): Int {
        // -1 appears only when no request is wrapped, so callers can tell a missing request from a
        // real port.
        return certRequest?.port ?: -1
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getPrincipals(): Array<Principal?>? {
        return certRequest?.principals
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun proceed(key: PrivateKey?, certificates: Array<X509Certificate?>?) {
        // A null key or certificate array is passed to the platform request unchanged.
        certRequest?.proceed(key, certificates)
    }

    override fun getValue(): Any? {
        // Hands back the raw platform object, or null, for callers that need it directly.
        return certRequest
    }

    override fun getKeyTypes(): Array<String?>? {
        return certRequest?.keyTypes
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getHost(): String? {
        return certRequest?.host
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun ignore() {
        certRequest?.ignore()
    }
}
