package app.launcher;

import java.io.IOException;

/** okio's ForwardingSource over a {@link Record}: reads and close go to the delegate. */
public abstract class ForwardingRecord implements Record {
    public final Record EVENT_PROJECTION;

    public ForwardingRecord(Record delegate) {
        this.EVENT_PROJECTION = delegate;
    }

    @Override
    public long read(BufferWriter sink, long byteCount) {
        return this.EVENT_PROJECTION.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        this.EVENT_PROJECTION.close();
    }
}
