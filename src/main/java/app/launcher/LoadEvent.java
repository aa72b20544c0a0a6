/*
 * Holds the description of one media load in final fields that only the constructor sets, copying
 * its seven arguments in order. Nothing is derived or checked, so a null trackFormat or
 * trackSelectionData is kept as given, and an end time earlier than the start is not rejected.
 */
package app.launcher;

/** What a media load was for (media3's MediaLoadData); the times are in milliseconds. */
public final class LoadEvent {
    public final int dataType;
    public final int trackType;
    public final MediaFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public LoadEvent(int dataType, int trackType, MediaFormat trackFormat, int trackSelectionReason,
            Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
