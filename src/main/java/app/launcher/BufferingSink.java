/*
 * Wraps a Sink2 with an in-memory BufferWriter so callers can write bytes, numbers, strings,
 * arrays and ByteStrings in small pieces. Each write method appends to the buffer and then calls
 * emitCompleteSegments, which forwards only the bytes that make up complete segments; a partial
 * tail stays buffered until flush or close. The closed flag is shared by all methods: once it is
 * set, each write and flush throws IllegalStateException and close does nothing.
 */
package app.launcher;

import java.nio.ByteBuffer;

import okio.ByteString;

public final class BufferingSink implements BufferedOutput {

    public final Sink2 sink;
    public final BufferWriter buffer;
    public boolean closed;

    @Override
    public IoTimeout timeout() {
        return this.sink.timeout();
    }

    public BufferingSink(Sink2 sink2) {
        this.sink = sink2;
        this.buffer = new BufferWriter();
    }

    @Override
    public BufferedOutput writeByte(int i) {
        if (!this.closed) {
            this.buffer.putByte(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public BufferedOutput write(ByteString byteString) {
        if (!this.closed) {
            this.buffer.put(byteString);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }


    @Override
    public void write(BufferWriter buf, long byteCount) {

        if (!this.closed) {
            this.buffer.write(buf, byteCount);
            emitCompleteSegments();
            return;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public BufferedOutput write(byte[] source) {
        if (!this.closed) {
            this.buffer.put(source, 0, source.length);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }


    @Override
    public void close() {
        if (!this.closed) {
            Throwable th = null;
            // Pushes out any leftover partial segment before closing; a failure here is kept
            // rather than thrown, so the underlying sink is still closed.
            try {
                if (this.buffer.size > 0) {
                    this.sink.write(this.buffer, this.buffer.size);
                }
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                this.sink.close();
            } catch (Throwable th2) {
                // Only the first failure is kept; an error from sink.close is dropped if the
                // earlier write already failed.
                if (th == null) {
                    th = th2;
                }
            }
            // Marked closed even when a step failed, so a later close call will not try again.
            this.closed = true;
            if (th != null) {
                // sneakyThrow rethrows the stored throwable unchanged, checked or not, so this
                // outer throw is never reached.
                throw sneakyThrow(th);
            }
        }
    }

    @Override
    public BufferedOutput writeShort(int i) {
        if (!this.closed) {
            this.buffer.putShort(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public void flush() {
        if (!this.closed) {
            // Unlike emitCompleteSegments, flush hands over the whole buffer, including a partial
            // segment, before flushing the sink.
            if (this.buffer.size > 0) {
                this.sink.write(this.buffer, this.buffer.size);
            }
            this.sink.flush();
            return;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public BufferedOutput writeLong(long j) {
        if (!this.closed) {
            this.buffer.putLong(j);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }


    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public BufferedOutput writeUtf8(String str) {
        if (!this.closed) {
            this.buffer.putUtf8(str);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public BufferedOutput writeInt(int i) {
        if (!this.closed) {
            this.buffer.putInt(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("buffer(");
        sb.append(this.sink);
        sb.append(')');
        return sb.toString();
    }


    public BufferedOutput emitCompleteSegments() {
        if (!this.closed) {
            long byteCount = this.buffer.completeSegmentByteCount();
            // When no segment is complete, nothing is written, so a run of small writes collects
            // in the buffer.
            if (byteCount > 0) {
                this.sink.write(this.buffer, byteCount);
            }
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public int write(ByteBuffer byteBuffer) {

        if (!this.closed) {
            // Returns the count the buffer reports taking from the ByteBuffer, not how much has
            // reached the sink.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        throw new IllegalStateException("closed".toString());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
