/*
 * Mutable state for one pending frame plus a 10-byte scratch buffer. flush writes the frame only
 * when bytes are pending and then zeroes that count, so a second flush writes nothing.
 */
package app.launcher;

public final class FrameHeader {
    public int pendingCount;
    public boolean dirty;
    public long position;
    public int pendingBytes;
    public int bitOffset;
    public int frameLength;
    public final byte[] buffer = new byte[10];

    public final void flush(FrameSink output, FrameOptions options) {
        if (this.pendingBytes > 0) {
            output.writeFrame(this.position, this.frameLength, this.pendingCount, this.bitOffset, options);
            this.pendingBytes = 0;
        }
    }
}
