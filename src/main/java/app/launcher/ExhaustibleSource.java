/*
 * Wraps a codec-backed source so the codec is released exactly once: either when reading first
 * hits end of stream, or on close if that never happened. After end, reads keep returning -1
 * without touching the codec.
 */
package app.launcher;

public final class ExhaustibleSource extends ForwardingBodySource {
    public boolean exhausted;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Skipping release when exhausted avoids a second release, since read already did it.
        if (!this.exhausted) {
            release();
        }
        this.closed = true;
    }

    @Override
    public final long read(BufferWriter sink, long j) {
        if (j < 0) {
            throw new IllegalArgumentException(Logger2.appendLong("byteCount < 0: ", j).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.exhausted) {
            return -1L;
        }
        long read = super.read(sink, j);
        if (read != -1) {
            return read;
        }
        // Set before release so later reads return -1 immediately.
        this.exhausted = true;
        release();
        return -1L;
    }

    public ExhaustibleSource(StreamCodec codec) {
        super(codec);
    }
}
