package app.launcher;

/** A chunk sample stream (media3's ChunkSampleStream), as the streams of its embedded tracks read it. */
public final class SampleSource {
    /** The embedded tracks' types. */
    public final int[] sampleSizes;
    public final MediaFormat[] formats;
    /** Which embedded tracks a stream has been handed out for. */
    public final boolean[] sentFlags;
    public final ResultEntries queue;
    /** Loading has finished. */
    public boolean formatRequired;
    /** The last position seeked to, in microseconds. */
    public long lastTimeUs;
    /** The position a reset is pending to; TIME_UNSET when there is none. */
    public long pendingResetUs = MediaUtil.TIME_UNSET;

    public SampleSource(int[] sampleSizes, MediaFormat[] formats, ResultEntries queue) {
        this.sampleSizes = sampleSizes;
        this.formats = formats;
        this.sentFlags = new boolean[formats.length];
        this.queue = queue;
    }

    /** A reset is pending: nothing can be read until it is done. */
    public final boolean isEnded() {
        return this.pendingResetUs != MediaUtil.TIME_UNSET;
    }
}
