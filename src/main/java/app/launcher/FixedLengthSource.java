/*
 * Wraps another record and enforces an expected total length on reads, counting the bytes that
 * pass through. A read that ends short of the expected total, or that goes past it, raises an
 * IOException.
 */
package app.launcher;

import java.io.IOException;

public final class FixedLengthSource extends ForwardingRecord {
    public long bytesRead;
    public final long expectedLength;
    public final boolean failOnShort;

    public FixedLengthSource(Record record, long expectedLength, boolean failOnShort) {
        super(record);
        this.expectedLength = expectedLength;
        this.failOnShort = failOnShort;
    }

    @Override
    public final long read(BufferWriter sink, long byteCount) {
        try {
            long consumed = this.bytesRead;
            long expected = this.expectedLength;
            // Once more than the expected count has already been read, each further read asks for
            // zero bytes.
            if (consumed > expected) {
                byteCount = 0;
            } else if (this.failOnShort) {
                long remaining = expected - consumed;
                if (remaining == 0) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long readCount = EVENT_PROJECTION.read(sink, byteCount);
            if (readCount != -1) {
                this.bytesRead += readCount;
            }
            long total = this.bytesRead;
            // The result is returned only when no more than expected has been read, and either
            // data arrived or end of stream came exactly at the expected length. For example, with
            // 10 expected and 8 read, an early -1 throws "expected 10 bytes but got 8".
            if (total >= expected || readCount != -1) {
                if (total <= expected) {
                    return readCount;
                }
            }
            if (readCount > 0 && total > expected) {
                // Keep only the bytes within the expected length in the sink.
                long writeByteCount = sink.size - (total - expected);
                BufferWriter bufferWriter = new BufferWriter();
                bufferWriter.copyFrom(sink);
                sink.copyTo(bufferWriter, writeByteCount);
                bufferWriter.context();
            }
            throw new IOException("expected " + expected + " bytes but got " + this.bytesRead);
        } catch (Throwable thrown) {
            // The IOException is checked, yet read does not declare it, so it is thrown unchanged
            // through this generic cast.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
