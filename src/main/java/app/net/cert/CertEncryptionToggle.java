/*
 * Configures an HTTP RPC client builder's SSL socket factory and trust manager from the shared
 * certificate manager, choosing the encrypted or the plain pair by a remote toggle.
 */
package app.net.cert;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import didinet.CertificateManager;

public class CertEncryptionToggle {

    //不需要加密
    public static final String DISABLE_CERT_ENCRYPTION_TOGGLE = "disable_certificate_encryption_toggle";

    /**
     * 按证书加密开关为 builder 设置证书，开关打开时不使用加密证书
     */
    public static HttpRpcClient.Builder applyCertMode(HttpRpcClient.Builder builder) {
        CertificateManager instance = CertificateManager.getInstance();
        // The encrypted pair is the default; only an allowed toggle switches the builder to the
        // plain pair.
        if (!Apollo.getToggle(DISABLE_CERT_ENCRYPTION_TOGGLE).allow()) {
            builder.setSslSocketFactory(instance.getEncryptedSslSocketFactory(), instance.getEncryptedTrustManager());
        } else {
            builder.setSslSocketFactory(instance.getSslSocketFactory(), instance.getTrustManager());
        }
        return builder;
    }

}
