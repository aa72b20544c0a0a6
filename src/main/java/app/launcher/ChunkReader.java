package app.launcher;

import java.io.Closeable;
import java.io.IOException;

/** A source of bytes read in chunks into a caller's array. */
public interface ChunkReader extends Closeable {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
