package app.launcher;

/** A media period clipped at an end position (media3's ClippingMediaPeriod), as the sample streams it wraps read it. */
public abstract class ClippedPeriod {
    /** The start of the clip in microseconds; 0 when the clip starts at the beginning of the source. */
    public long startPosition;
    /** The end of the clip in microseconds; Long.MIN_VALUE when the clip runs to the end of the source. */
    public long endPosition = Long.MIN_VALUE;
    /** The position of the discontinuity to report before any sample is read; TIME_UNSET when there is none. */
    public long pendingDiscontinuityUs = MediaUtil.TIME_UNSET;

    public boolean isPendingDiscontinuity() {
        return this.pendingDiscontinuityUs != MediaUtil.TIME_UNSET;
    }

    /** How far the period has buffered, in microseconds; Long.MIN_VALUE at the end of the source. */
    public abstract long getBufferedPosition();
}
