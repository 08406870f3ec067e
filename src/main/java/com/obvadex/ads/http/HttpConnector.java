package com.obvadex.ads.http;

import android.text.TextUtils;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.network.EasyHttp;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Opens HTTP(S) connections with a 10 second connect and read timeout. Failures are printed, not
 * thrown, so callers can get null or a connection that never connected.
 */
public class HttpConnector {
    public static final int CONNECT_TIMEOUT = 10000;
    public static final int READ_TIMEOUT = 10000;
    public static final String CHARSET = "UTF-8";
    public static final String REWARD_PATH = "/ad/v1/report/reward";

    public HttpConnector() {
    }

    /**
     * The instance lives in a nested holder class, so it is created only when that class is first
     * used.
     */
    public static HttpConnector getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final HttpConnector INSTANCE = new HttpConnector();

        public static HttpConnector getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns null when the URL is malformed. The URL goes through EasyHttp.redirect, so the
     * ttlp.server setting (a plain http server) is honoured. Returns the connection unconnected
     * when connect() throws. The body is not written here; setDoOutput(true) lets the caller
     * write it to the output stream.
     */
    public HttpURLConnection openPostConnection(String url, String body) {
        HttpURLConnection conn = null;
        try {
            URL u = new URL(EasyHttp.redirect(url));
            conn = (HttpURLConnection) u.openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            // 设置请求的参数
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", CHARSET);
            conn.setRequestProperty("Content-Type", "application/json");
            if (!TextUtils.isEmpty(body)) {
                conn.setRequestProperty("Content-Length", "" + body);
            }
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.connect();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return conn;
    }

    /**
     * Same rules as openPostConnection: null for a malformed URL, the URL redirected by the
     * ttlp.server setting, and an unconnected connection when connect() fails.
     */
    public HttpURLConnection openGetConnection(String url) {
        HttpURLConnection conn = null;
        try {
            URL u = new URL(EasyHttp.redirect(url));
            conn = (HttpURLConnection) u.openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            // 设置请求的参数
            conn.setRequestMethod("GET");
            conn.connect();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return conn;
    }

    /**
     * The reward report's POST: to the ad server's reward path ({@link #REWARD_PATH} under
     * AdConfig.baseUrl), with the request time and the body's signature in the query. length is
     * the body's byte count, as for the two-argument form.
     */
    public HttpURLConnection openPostConnection(String length, String signature, String timestamp) {
        return openPostConnection(AdConfig.getInstance().baseUrl + REWARD_PATH
                + "?timestamp=" + timestamp + "&signature=" + signature, length);
    }

    /**
     * Replaces the process-wide default socket factory used by every later HttpsURLConnection. Its
     * trust manager forwards to the platform default, so certificates are still checked. Any
     * failure is rethrown unchecked.
     */
    public static void trustAllCertificates() {
        try {
            TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllManager()};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows the given exception unchanged, also when it is a checked one.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The null KeyStore makes the factory use the system trust store. Returns the first X509
     * manager found and throws if there is none.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Forwards every check to the default manager. Its CertificateException is rethrown unchanged,
     * although these signatures declare none.
     */
    public static class TrustAllManager implements TrustManager, X509TrustManager {
        /**
         * Resolved once per instance at construction, so a lookup failure propagates out of the
         * constructor.
         */
        private final X509TrustManager delegate = defaultTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
            try {
                delegate.checkClientTrusted(x509Certificates, s);
            } catch (CertificateException e) {
                throw rethrow(e);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
            try {
                delegate.checkServerTrusted(x509Certificates, s);
            } catch (CertificateException e) {
                throw rethrow(e);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }

        /**
         * The first certificate's key algorithm is used as the auth type. Any failure, including a
         * null or empty array, gives false.
         */
        public boolean isServerTrusted(X509Certificate[] certs) {
            try {
                delegate.checkServerTrusted(certs, certs[0].getPublicKey().getAlgorithm());
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Same rules as isServerTrusted, applied to the client check.
         */
        public boolean isClientTrusted(X509Certificate[] certs) {
            try {
                delegate.checkClientTrusted(certs, certs[0].getPublicKey().getAlgorithm());
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
