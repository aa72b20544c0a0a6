package app.launcher;

/** Where a {@link FrameHeader} hands the metadata of its pending sample. */
public interface FrameSink {
    void writeFrame(long timeUs, int flags, int size, int offset, FrameOptions options);
}
