package app.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;

import java.nio.ByteBuffer;

import okio.Buffer;
import okio.ByteString;

/**
 * okio's Buffer under the names the okio copies (BufferingSink, FixedLengthSource, LongWriter, Sink2) use:
 * the bytes live in a real {@link Buffer}; {@link #size} follows its size after every call.
 */
public final class BufferWriter {
    public final Buffer buffer;
    public long size;

    public BufferWriter() {
        this.buffer = new Buffer();
    }

    private void sync() {
        this.size = this.buffer.size();
    }

    public BufferWriter putByte(int b) {
        this.buffer.writeByte(b);
        sync();
        return this;
    }

    public BufferWriter put(ByteString byteString) {
        this.buffer.write(byteString);
        sync();
        return this;
    }

    public BufferWriter put(byte[] source, int offset, int byteCount) {
        this.buffer.write(source, offset, byteCount);
        sync();
        return this;
    }

    public BufferWriter putShort(int s) {
        this.buffer.writeShort(s);
        sync();
        return this;
    }

    public BufferWriter putInt(int i) {
        this.buffer.writeInt(i);
        sync();
        return this;
    }

    public BufferWriter putLong(long v) {
        this.buffer.writeLong(v);
        sync();
        return this;
    }

    public BufferWriter putUtf8(String string) {
        this.buffer.writeUtf8(string);
        sync();
        return this;
    }

    /** Moves byteCount bytes from the head of source to the tail of this buffer. */
    public void write(BufferWriter source, long byteCount) {
        this.buffer.write(source.buffer, byteCount);
        source.sync();
        sync();
    }

    public void copyTo(BufferWriter source, long byteCount) {
        write(source, byteCount);
    }

    /** Moves all bytes of source to this buffer (okio's writeAll). */
    public long copyFrom(BufferWriter source) {
        long moved;
        try {
            moved = this.buffer.writeAll(source.buffer);
        } catch (IOException e) {
            throw new UncheckedIOException(e); // in-memory buffers do not fail
        }
        source.sync();
        sync();
        return moved;
    }

    public int write(ByteBuffer source) {
        int written;
        try {
            written = this.buffer.write(source);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sync();
        return written;
    }

    /** Discards byteCount bytes from the head (okio's skip; what the black-hole sink does with its input). */
    public void writeLong(long byteCount) {
        try {
            this.buffer.skip(byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sync();
    }

    /** Discards all bytes (okio's clear). */
    public void context() {
        this.buffer.clear();
        sync();
    }

    public long completeSegmentByteCount() {
        return this.buffer.completeSegmentByteCount();
    }
}
