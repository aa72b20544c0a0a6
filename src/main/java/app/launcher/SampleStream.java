package app.launcher;

/** A stream of media samples that a renderer reads (media3's SampleStream). */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    /** Reads a format into the holder (-5), a sample into the buffer (-4) or nothing (-3). */
    int readData(ProductIdBuilder formatHolder, BaseCounter buffer, int readFlags);

    int skipData(long positionUs);
}
