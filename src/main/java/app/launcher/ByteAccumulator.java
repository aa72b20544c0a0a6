package app.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import okio.Buffer;

/** Bytes gathered in memory (an okio Buffer) for an image source to read. */
public final class ByteAccumulator {
    public final Buffer buffer = new Buffer();

    /** Copies the remaining bytes of {@code source}; returns how many. */
    public int write(ByteBuffer source) {
        try {
            return buffer.write(source);
        } catch (IOException e) {
            // an in-memory buffer does not fail
            throw new UncheckedIOException(e);
        }
    }
}
