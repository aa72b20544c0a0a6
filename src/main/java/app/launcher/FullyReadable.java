package app.launcher;

import java.io.IOException;

/** Reads the given number of bytes from a source into itself, closing the source. */
public interface FullyReadable {
    void readFully(ChunkReader source, int length) throws IOException;
}
