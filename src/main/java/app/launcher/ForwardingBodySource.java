package app.launcher;

import java.io.Closeable;
import java.io.IOException;

/**
 * A response body source of the HTTP/1 codec (Http1ExchangeCodec.AbstractSource): reads from the codec's
 * connection source into the sink; release() ends the response body.
 */
public abstract class ForwardingBodySource implements Closeable {
    public final StreamCodec codec;
    public boolean closed;

    public ForwardingBodySource(StreamCodec codec) {
        this.codec = codec;
    }

    public long read(BufferWriter sink, long byteCount) {
        try {
            long read = this.codec.source.read(sink.buffer, byteCount);
            sink.size = sink.buffer.size();
            return read;
        } catch (IOException e) {
            release();
            throw rethrow(e);
        }
    }

    /** The response body is read or given up: the codec takes no more reads of it (responseBodyComplete). */
    public final void release() {
        StreamCodec codec = this.codec;
        if (codec.state == StreamCodec.STATE_CLOSED) {
            return;
        }
        if (codec.state != StreamCodec.STATE_READING_RESPONSE_BODY) {
            throw new IllegalStateException("state: " + codec.state);
        }
        codec.state = StreamCodec.STATE_CLOSED;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
