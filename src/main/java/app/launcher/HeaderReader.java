package app.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import okio.BufferedSource;

/** Reads the lines of a cached response's metadata. */
public final class HeaderReader {
    public final BufferedSource source;

    public HeaderReader(BufferedSource source) {
        this.source = source;
    }

    /** The next line, of at most {@code limit} bytes, without its line break. */
    public String readLine(long limit) {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
