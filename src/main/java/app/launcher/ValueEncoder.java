package app.launcher;

import java.io.IOException;

/** Writes one value of a report into the given writer context. */
public interface ValueEncoder {
    void encode(Object value, Object target) throws IOException;
}
