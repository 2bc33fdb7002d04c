/*
 * Builds TLS parts from the platform defaults: a trust manager taken from the default trust store,
 * an SSL socket factory whose context uses that trust manager, and the default hostname verifier.
 */
package com.solsarix.yanjie.utils;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    private static TrustManager[] createTrustManagers() {
        return new TrustManager[]{createTrustManager()};
    }

    /**
     * Returns HttpsURLConnection's current default verifier as it stands at call time.
     */
    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory createSslSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        // Each call makes a new context. No key managers are given, and the trust manager comes
        // from a fresh factory lookup.
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, createTrustManagers(), new SecureRandom());
        return sslContext.getSocketFactory();
    }

    // The platform's default trust manager, backed by the system certificate store
    public static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager found is returned. If none exists, IllegalStateException
            // is thrown, and lookup or init errors are rethrown wrapped in one.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
