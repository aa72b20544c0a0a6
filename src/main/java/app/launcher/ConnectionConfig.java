/*
 * Holds one fixed set of HTTP client settings built on OkHttp types: redirects and connection
 * retries on, no authenticators, no cookies, the default socket factory, system DNS and the shared
 * default connection specs and protocols. Every setting except the cache is a final field set
 * where it is declared, and the constructor does no work.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

public final class ConnectionConfig {
    /**
     * The only settable field; it stays null until something assigns it.
     */
    public DiskCache cache;
    public final boolean followRedirects = true;
    public final boolean followSslRedirects = true;
    public final boolean retryOnConnectionFailure = true;
    public final okhttp3.ConnectionPool connectionPool = new okhttp3.ConnectionPool();
    public final okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();
    /**
     * The list references are final, but both lists start empty and can still be added to.
     */
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final SentinelA callTimeout = new SentinelA(23);
    public final okhttp3.Authenticator authPolicy = okhttp3.Authenticator.NONE;
    public final okhttp3.Authenticator connectPolicy = okhttp3.Authenticator.NONE;
    /**
     * Despite its name, this holds a cookie jar that stores and returns no cookies.
     */
    public final okhttp3.CookieJar redirectPolicy = okhttp3.CookieJar.NO_COOKIES;
    public final javax.net.ssl.HostnameVerifier imageRequestMode = okhttp3.internal.tls.OkHostnameVerifier.INSTANCE;
    public final SocketFactory socketFactory = SocketFactory.getDefault();
    public final List connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
    public final List protocols = HttpClient.DEFAULT_PROTOCOLS;
    public final okhttp3.CertificatePinner certificateSelector = okhttp3.CertificatePinner.DEFAULT;
    public final okhttp3.Dns dnsResolver = okhttp3.Dns.SYSTEM;
    public final int connectTimeout = 10000;
    public final int readTimeout = 10000;
    public final int writeTimeout = 10000;

    public ConnectionConfig() {
    }
}
