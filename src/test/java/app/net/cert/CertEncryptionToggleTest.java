/*
 * Checks that applying the certificate mode to an RPC builder installs the encrypted socket
 * factory and trust manager when the remote toggle is false, and the plain pair when it is true.
 * The builder subclass records each pair it receives, in call order, so the list shows which pair
 * each call chose.
 */
package app.net.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import didinet.CertificateManager;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertEncryptionToggleTest {
    private final List<Object> set = new ArrayList<>();
    private final HttpRpcClient.Builder builder = new HttpRpcClient.Builder() {
        @Override
        public HttpRpcClient.Builder setSslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            set.add(factory);
            set.add(trustManager);
            return super.setSslSocketFactory(factory, trustManager);
        }
    };

    @Test
    public void encryptedCertsUnlessToggleDisablesThem() {
        CertificateManager certs = CertificateManager.getInstance();
        Apollo.setToggle(CertEncryptionToggle.DISABLE_CERT_ENCRYPTION_TOGGLE, false, null);
        // With the toggle false, the call returns the same builder, so callers can chain it.
        assertSame(builder, CertEncryptionToggle.applyCertMode(builder));
        Apollo.setToggle(CertEncryptionToggle.DISABLE_CERT_ENCRYPTION_TOGGLE, true, null);
        CertEncryptionToggle.applyCertMode(builder);
        // Two calls give two recorded pairs: the encrypted pair first, while the toggle was false,
        // then the plain pair.
        assertEquals(4, set.size());
        assertSame(certs.getEncryptedSslSocketFactory(), set.get(0));
        assertSame(certs.getEncryptedTrustManager(), set.get(1));
        assertSame(certs.getSslSocketFactory(), set.get(2));
        assertSame(certs.getTrustManager(), set.get(3));
    }
}
