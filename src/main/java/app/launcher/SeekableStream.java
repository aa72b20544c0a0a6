/*
 * Wraps a stream that supports mark and reset, and counts the bytes consumed. Seeking forward
 * skips bytes; seeking back resets to the start and skips again from zero.
 */
package app.launcher;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** A marked input stream that can go back to any earlier offset (ExifInterface's seekable stream). */
public final class SeekableStream {
    public final DataInputStream stream;
    public int position;

    public SeekableStream(InputStream in) {
        if (!in.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableStream with stream that does not support mark/reset");
        }
        this.stream = new DataInputStream(in);
        // Marking at offset 0 with the largest read limit lets reset return to the start.
        this.stream.mark(Integer.MAX_VALUE);
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = stream.read(buffer, offset, length);
        position += read;
        return read;
    }

    public void seek(long target) throws IOException {
        long skip;
        // At position 100, seek(40) resets and skips 40, while seek(140) skips 40 from where it
        // is.
        if (position > target) {
            position = 0;
            stream.reset();
            skip = target;
        } else {
            skip = target - position;
        }
        int remaining = (int) skip;
        while (remaining > 0) {
            int skipped = (int) stream.skip(remaining);
            // skip may return fewer bytes than asked, so the loop repeats; zero or less means the
            // end of the stream.
            if (skipped <= 0) {
                throw new EOFException("Reached EOF while skipping " + skip + " bytes.");
            }
            remaining -= skipped;
            position += skipped;
        }
    }
}
