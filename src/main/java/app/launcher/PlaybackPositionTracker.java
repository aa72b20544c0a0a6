/*
 * Holds a polling state for an AudioTrack plus a sleep interval chosen by that state. State 0 also
 * clears the frame base, marks the head position unset and restarts the clock; other states only
 * change the interval.
 */
package app.launcher;

import android.media.AudioTrack;

public final class PlaybackPositionTracker {
    public long baseFrames;
    public long lastHeadPosition;
    public int state;
    public long sleepIntervalUs;
    public long startTimeUs;
    public final RVvtkR6aaR track;

    public PlaybackPositionTracker(AudioTrack audioTrack) {
        this.track = new RVvtkR6aaR(audioTrack);
        reset();
    }

    public final void reset() {
        // The constructor assigns track before calling reset, so this is true there.
        if (this.track != null) {
            setState(0);
        }
    }

    /**
     * Valid states are 0 to 4; anything else throws after state has already been stored. Example:
     * setState(4) gives 500000, setState(2) or 3 gives 10000000.
     */
    public final void setState(int i) {
        this.state = i;
        if (i != 0) {
            if (i == 1) {
                this.sleepIntervalUs = 10000L;
                return;
            } else if (i != 2 && i != 3) {
                if (i == 4) {
                    this.sleepIntervalUs = 500000L;
                    return;
                } else {
                    throw new IllegalStateException();
                }
            } else {
                this.sleepIntervalUs = 10000000L;
                return;
            }
        }
        this.baseFrames = 0L;
        this.lastHeadPosition = -1L;
        // nanoTime divided by 1000 gives microseconds, matching the Us suffix.
        this.startTimeUs = System.nanoTime() / 1000;
        this.sleepIntervalUs = 10000L;
    }
}
