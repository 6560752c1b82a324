/*
 * Declares a client-certificate request that a caller answers through proceed, cancel or ignore,
 * while the getters describe the connection.
 */
package app.hybrid

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

interface ClientCertRequest2 : ValueHolder {
    fun proceed(privateKey: PrivateKey?, usingChain: Array<X509Certificate?>?)

    fun cancel()

    fun ignore()

    fun getPrincipals(): Array<Principal?>?

    fun getHost(): String?

    fun getPort(): Int

    fun getKeyTypes(): Array<String?>?

}
