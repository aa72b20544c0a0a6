/*
 * Adapts a SeekableStream to MediaDataSource. readAt seeks only when the requested offset differs
 * from the tracked position, clamps each read to what the stream reports as available, and
 * advances the position by the bytes read. The total size is reported as unknown.
 */
package app.launcher;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableStream source;
    /**
     * Offset the stream is currently at; it is set to -1 after a failure, which lets the next read
     * seek to any offset.
     */
    public long position;

    public StreamMediaDataSource(SeekableStream bitStream) {
        super();
        this.source = bitStream;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (position >= 0) {
            try {
                if (this.position != position) {
                    long current = this.position;
                    // A seek is allowed only below current plus available; for example, at 100
                    // with 50 available, a request for 200 fails because 200 >= 150.
                    if (current < 0 || position < current + this.source.stream.available()) {
                        source.seek(position);
                        this.position = position;
                    } else {
                        return -1;
                    }
                }
                if (size > source.stream.available()) {
                    size = source.stream.available();
                }
                int read = source.read(buffer, offset, size);
                if (read >= 0) {
                    this.position += read;
                    return read;
                }
            } catch (IOException unused) {
                // ignore and fall through
            }
            this.position = -1L;
            return -1;
        }
        return -1;
    }

    @Override
    public long getSize() {
        return -1L;
    }

    @Override
    public void close() {

    }
}
