package app.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import okio.BufferedSink;

/** Writes a cached response's metadata: numbers in decimal, text and single bytes (EVENT_PROJECTION). */
public final class HeaderSink {
    public final BufferedSink sink;

    public HeaderSink(BufferedSink sink) {
        this.sink = sink;
    }

    public void writeLong(long value) {
        try {
            sink.writeDecimalLong(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeText(String text) {
        try {
            sink.writeUtf8(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes one byte (10: a line break). */
    public void EVENT_PROJECTION(int b) {
        try {
            sink.writeByte(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
