// Stand-in for the maker's network SDK certificate manager. The plain pair trusts the platform's CAs; the
// SDK's own encrypted CA set is not rebuilt: the encrypted pair trusts the platform's CAs too, through an
// SSL context of its own.
package didinet;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CertificateManager {

    private static final CertificateManager INSTANCE = new CertificateManager();

    private final X509TrustManager trustManager = platformTrust();
    private final X509TrustManager encryptedTrustManager = platformTrust();
    private final SSLSocketFactory sslSocketFactory = factory(trustManager);
    private final SSLSocketFactory encryptedSslSocketFactory = factory(encryptedTrustManager);

    public static CertificateManager getInstance() {
        return INSTANCE;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    public SSLSocketFactory getEncryptedSslSocketFactory() {
        return encryptedSslSocketFactory;
    }

    public X509TrustManager getEncryptedTrustManager() {
        return encryptedTrustManager;
    }

    private static X509TrustManager platformTrust() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLSocketFactory factory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[] {trustManager}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
