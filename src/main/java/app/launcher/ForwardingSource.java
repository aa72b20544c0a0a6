/*
 * Wraps another SampleReader so that its reads stop at the end position of the upstream
 * ClippedPeriod. While the period reports a pending discontinuity, reads and skips return -3
 * without calling the wrapped reader. Once a read reaches or passes the end, the closed flag
 * latches, and every later read returns -4 with flags set to 4.
 */
package app.launcher;

public final class ForwardingSource implements SampleReader {

    public final ClippedPeriod upstream;
    public final SampleReader fallback;
    /**
     * Set when the end position is crossed and never reset in this class.
     */
    public boolean closed;

    public ForwardingSource(final ClippedPeriod period, final SampleReader stream) {
        super();
        this.upstream = period;
        this.fallback = stream;
    }

    @Override // app.launcher.SampleReader
    public final boolean isFinished() {
        return !this.upstream.isPendingDiscontinuity() && this.fallback.isFinished();
    }

    @Override // app.launcher.SampleReader
    public final int read(ProductIdBuilder decoderInputBuffer, final BaseCounter trackSelectorResult, final int i) {
        if (this.upstream.isPendingDiscontinuity()) {
            return -3;
        }
        if (this.closed) {
            trackSelectorResult.flags = 4;
            return -4;
        }
        // Taken before the delegate read, so the -3 check below uses the position from when the
        // read began.
        final long bufferedPosition = this.upstream.getBufferedPosition();
        final int intRead = this.fallback.read(decoderInputBuffer, trackSelectorResult, i);
        if (intRead != -5) {
            final long j = this.upstream.endPosition;
            // Long.MIN_VALUE means there is no end, so results pass through unchanged.
            if (j != Long.MIN_VALUE) {
                // For example, with an end of 5000 a sample at timeUs 5000 ends the clip, while
                // one at 4999 passes through.
                if (intRead == -4 ? trackSelectorResult.timeUs >= j : intRead == -3 && bufferedPosition == Long.MIN_VALUE && !trackSelectorResult.waitingForKeys) {
                    trackSelectorResult.clear();
                    trackSelectorResult.flags = 4;
                    this.closed = true;
                    return -4;
                }
            }
            return intRead;
        }
        final MediaFormat format = (MediaFormat) decoderInputBuffer.format;
        // Throws NullPointerException if the format is null.
        format.getClass();
        final int encoderPadding = format.encoderPadding;
        final int encoderDelay = format.encoderDelay;
        if (encoderDelay != 0 || encoderPadding != 0) {
            // delay is only kept when the clip starts at the beginning, padding when there is no end position
            final int i2 = this.upstream.endPosition == Long.MIN_VALUE ? encoderPadding : 0;
            final MediaFormatBuilder builder = format.toBuilder();
            builder.encoderDelay = this.upstream.startPosition == 0 ? encoderDelay : 0;
            builder.encoderPadding = i2;
            // The format is replaced only when delay or padding is nonzero.
            decoderInputBuffer.format = new MediaFormat(builder);
        }
        return -5;
    }

    @Override // app.launcher.SampleReader
    public final int skip(final long j) {
        if (this.upstream.isPendingDiscontinuity()) {
            return -3;
        }
        return this.fallback.skip(j);
    }

    @Override // app.launcher.SampleReader
    public final void close() {
        // Only the wrapped reader is closed; the closed flag is left as it is.
        this.fallback.close();
    }
}
