package app.launcher;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

public final class ConnectionConfig {
    public HttpCache cache;
    public final boolean followRedirects = true;
    public final boolean followSslRedirects = true;
    public final boolean retryOnConnectionFailure = true;
    public final okhttp3.ConnectionPool connectionPool = new okhttp3.ConnectionPool();
    public final TaskDispatcher dispatcher = new TaskDispatcher(7);
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final SentinelA callTimeout = new SentinelA(23);
    public final BackoffPolicy authPolicy = BackoffPolicy.DEFAULT;
    public final BackoffPolicy connectPolicy = BackoffPolicy.DEFAULT;
    public final BackoffPolicy redirectPolicy = BackoffPolicy.EXPONENTIAL;
    public final ImageRequests imageRequestMode = ImageRequests.AUTO;
    public final SocketFactory socketFactory = SocketFactory.getDefault();
    public final List connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
    public final List protocols = HttpClient.DEFAULT_PROTOCOLS;
    public final CertificateSelector certificateSelector = CertificateSelector.DEFAULT;
    public final DnsResolver dnsResolver = DnsResolver.SYSTEM;
    public final int connectTimeout = 10000;
    public final int readTimeout = 10000;
    public final int writeTimeout = 10000;

    public ConnectionConfig() {
    }
}
