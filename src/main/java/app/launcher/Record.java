package app.launcher;

import java.io.Closeable;

/** okio's Source as the okio copies here type it: reads up to byteCount bytes into the sink, -1 at the end. */
public interface Record extends Closeable {
    long read(BufferWriter sink, long byteCount);
}
