/*
 * Builds TLS objects backed by the platform's default trust store. createTrustManager returns the
 * first X509TrustManager from the default TrustManagerFactory, and createSocketFactory wraps that
 * manager in a TLS SSLContext. DefaultHostnameVerifier delegates to HttpsURLConnection's default
 * verifier.
 */
package app.network;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    /**
     * 创建使用系统证书校验的SSLSocketFactory
     */
    public static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented. Any exception makes this
            // method return null, so callers must check the result before installing it.
            context.init(null, new TrustManager[]{createTrustManager()}, new java.security.SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取系统默认的X509TrustManager
     */
    public static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore initializes the factory with the system's installed CA certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static class DefaultHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // 使用系统默认的主机名校验
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }
}
