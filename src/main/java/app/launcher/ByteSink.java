package app.launcher;

/** Where a reader writes the bytes it loads. */
public interface ByteSink {
    void write(byte[] data, int offset, int length);
}
