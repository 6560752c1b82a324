/*
 * Wraps one ClientCertRequest2 and implements the same interface by passing every query and answer
 * to delegate. delegate stays public, so callers can reach the wrapped request. Nothing is cached,
 * so each getter reflects the delegate's state at the moment of the call.
 */
package app.hybrid

import android.content.Context
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Each method returns or passes through exactly what delegate gives, with no changes.
 */
class ForwardingClientCertRequest(val delegate: ClientCertRequest2, context: Context) : ClientCertRequest2 {

    override fun cancel() {
        delegate.cancel()
    }

    override fun getPort(): Int {
        return delegate.getPort()
    }

    override fun getPrincipals(): Array<Principal?>? {
        return delegate.getPrincipals()
    }

    /**
     * proceed, cancel and ignore all go straight to delegate, so this wrapper never answers the
     * request itself.
     */
    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?) {
        delegate.proceed(privateKey, chain)
    }

    /**
     * Returns whatever the delegate's getValue gives, not this wrapper. Code that unwraps through
     * getValue therefore reaches what the delegate holds.
     */
    override fun getValue(): Any? {
        return delegate.getValue()
    }

    override fun getKeyTypes(): Array<String?>? {
        return delegate.getKeyTypes()
    }

    override fun getHost(): String? {
        return delegate.getHost()
    }

    override fun ignore() {
        delegate.ignore()
    }
}
