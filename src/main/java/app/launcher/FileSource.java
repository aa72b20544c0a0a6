/*
 * Reads a file shared through a SharedHandle into a BufferWriter's segments, starting at this
 * source's own position. Sources sharing one handle each keep their own position and closed flag,
 * and do every seek and read while holding the handle's monitor, so another source cannot move the
 * file pointer in between. Closing decrements the handle's open count under its lock. The
 * RandomAccessFile is closed only when that count reaches zero and the handle is no longer valid.
 */
package app.launcher;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Record {
    public final SharedHandle fileHandle;
    /**
     * Absolute file offset of the next read, advanced by the number of bytes each read returns.
     */
    public long position;
    public boolean closed;

    public FileSource(SharedHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        // An early return on a second close keeps the handle's open count from being decremented
        // twice by one source.
        if (this.closed) {
            return;
        }
        this.closed = true;
        SharedHandle sharedHandle = this.fileHandle;
        ReentrantLock reentrantLock = sharedHandle.lock;
        ReentrantLock reentrantLock2 = reentrantLock;
        reentrantLock.lock();
        try {
            int remaining = sharedHandle.openCount - 1;
            sharedHandle.openCount = remaining;
            // Returning from inside try still runs the finally, so the lock is released on every
            // path; the file stays open while other sources hold it or while the handle is still
            // valid.
            if (remaining != 0) {
                return;
            }
            if (!sharedHandle.valid) {
                return;
            }
        } finally {
            reentrantLock2.unlock();
        }
        // Uses the same monitor as read, so the file is not closed between a seek and its read.
        synchronized (sharedHandle) {
            sharedHandle.randomAccessFile.close();
        }
    }

    @Override
    public final long read(BufferWriter bufferWriter, long byteCount) {
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            SharedHandle sharedHandle = this.fileHandle;
            long startOffset = this.position;
            sharedHandle.getClass();
            long count = byteCount;
            if (count < 0) {
                throw new IllegalArgumentException(new StringBuilder("byteCount < 0: ").append(byteCount).toString());
            }
            long endOffset = startOffset + count;
            long offset = startOffset;
            long end = endOffset;
            while (true) {
                if (offset >= end) {
                    long bytesRead = offset - startOffset;
                    if (bytesRead != -1) {
                        this.position += bytesRead;
                    }
                    return bytesRead;
                }
                Segment writableSegment = bufferWriter.writableSegment(1);
                // Each pass fills at most the free room in one 8192-byte segment: for byteCount
                // 10000 and an empty segment, passes read 8192 and then 1808 bytes.
                int min = (int) Math.min(end - offset, 8192 - writableSegment.pos);
                int readCount;
                synchronized (sharedHandle) {
                    readCount = 0;
                    sharedHandle.randomAccessFile.seek(offset);
                    while (readCount < min) {
                        int read = sharedHandle.randomAccessFile.read(writableSegment.data, writableSegment.pos, min - readCount);
                        if (read == -1) {
                            if (readCount == 0) {
                                readCount = -1;
                            }
                            break;
                        } else {
                            readCount += read;
                        }
                    }
                }
                int result = readCount;
                // -1 means end of file with nothing read in this pass. An unused segment is popped
                // from the head and recycled, and -1 is returned only if the whole call read
                // nothing.
                if (result == -1) {
                    if (writableSegment.limit == writableSegment.pos) {
                        bufferWriter.head = writableSegment.pop();
                        SegmentPool.recycle(writableSegment);
                    }
                    if (startOffset == offset) {
                        return -1;
                    }
                    long readTotal = offset - startOffset;
                    if (readTotal != -1) {
                        this.position += readTotal;
                    }
                    return readTotal;
                }
                writableSegment.pos += result;
                long readLength = (long) result;
                offset += readLength;
                bufferWriter.size += readLength;
            }
        } catch (Throwable throwable) {
            // An IOException from the file, or any other throwable, passes through rethrow
            // unchanged even though the method declares no checked exception.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
