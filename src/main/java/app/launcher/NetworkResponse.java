package app.launcher;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Response;

/** What a cached image response keeps of a network response: its times, TLS handshake and headers. */
public final class NetworkResponse {
    public final long requestTime;
    public final long responseTime;
    public final Handshake handshake;
    public final Headers headers;

    public NetworkResponse(Response response) {
        this.requestTime = response.sentRequestAtMillis();
        this.responseTime = response.receivedResponseAtMillis();
        this.handshake = response.handshake();
        this.headers = response.headers();
    }
}
