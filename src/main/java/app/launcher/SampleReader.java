package app.launcher;

/**
 * A stream of media samples that a renderer reads (media3's SampleStream, as the clipping stream wraps it).
 * A stream read in the shape of a sample queue (the embedded track streams) reads the same way: its
 * skip already moves the read position, so there is nothing left to advance.
 */
public interface SampleReader {
    /** Whether a sample or format can be read. */
    boolean isFinished();

    /** Reads a format into the holder (-5), a sample into the buffer (-4) or nothing (-3). */
    int read(ProductIdBuilder formatHolder, BaseCounter buffer, int readFlags);

    /** Skips to the position; returns the number of samples skipped. */
    int skip(long positionUs);

    /** Throws the stream's load error, if any. */
    void close();

    default boolean isReadable(boolean loadingFinished) {
        return isFinished();
    }

    default int read(ProductIdBuilder formatHolder, BaseCounter buffer, int readFlags, boolean loadingFinished) {
        return read(formatHolder, buffer, readFlags);
    }

    default int skip(boolean loadingFinished, long positionUs) {
        return skip(positionUs);
    }

    default void advance(int count) {
    }
}
