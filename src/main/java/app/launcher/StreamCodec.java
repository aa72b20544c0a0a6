package app.launcher;

import okio.BufferedSource;

/**
 * The HTTP/1 exchange codec (OkHttp's Http1ExchangeCodec) as its response body sources use it: the
 * connection's source they read from and the codec's state, which ends once a body is read to its end.
 */
public final class StreamCodec {
    public static final int STATE_READING_RESPONSE_BODY = 5;
    public static final int STATE_CLOSED = 6;

    public final BufferedSource source;
    public int state = STATE_READING_RESPONSE_BODY;

    public StreamCodec(BufferedSource source) {
        this.source = source;
    }
}
