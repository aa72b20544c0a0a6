/*
 * A mutable holder for one timeline window's fields. set fills it in place and returns the same
 * object, so a caller can reuse one instance across lookups and chain the call. No field is
 * checked or derived.
 */
package app.launcher;

/** One window of a {@link PlaybackTimeline} (media3's Timeline.Window); times in microseconds unless named Ms. */
public final class WindowInfo {
    public MediaItemData mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    public boolean isPlaceholder;

    /** Sets every field but isPlaceholder, which is cleared; the window spans the one period periodIndex. */
    public final WindowInfo set(MediaItemData mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
            long defaultPositionUs, long durationUs, int periodIndex, long positionInFirstPeriodUs) {
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        // Both period bounds take periodIndex, so after set the window spans a single period; for
        // example, periodIndex 3 gives first and last index 3.
        this.firstPeriodIndex = periodIndex;
        this.lastPeriodIndex = periodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        // Cleared on every set, so a placeholder flag left from an earlier use of this reused
        // instance does not carry over.
        this.isPlaceholder = false;
        return this;
    }
}
