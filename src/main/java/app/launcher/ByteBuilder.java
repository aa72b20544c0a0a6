package app.launcher;

import java.io.ByteArrayOutputStream;

/** Collects bytes written to it; finish() hands them back as one array. */
public final class ByteBuilder extends ByteArrayOutputStream implements ByteSink {
    public ByteBuilder() {
        super();
    }

    public byte[] finish() {
        return toByteArray();
    }
}
