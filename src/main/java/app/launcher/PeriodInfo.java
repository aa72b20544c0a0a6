package app.launcher;

/** One period of a {@link PlaybackTimeline} (media3's Timeline.Period); times in microseconds. */
public final class PeriodInfo {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public PeriodFlag adState;
    public boolean isPlaceholder;
}
