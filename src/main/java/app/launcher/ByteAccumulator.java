package app.launcher;

import java.nio.ByteBuffer;
import okio.Buffer;

/** Bytes gathered in memory (an okio Buffer) for an image source to read. */
public final class ByteAccumulator {
    public final Buffer buffer = new Buffer();

    /** Copies the remaining bytes of {@code source}; returns how many. */
    public int write(ByteBuffer source) {
        return buffer.write(source);
    }
}
