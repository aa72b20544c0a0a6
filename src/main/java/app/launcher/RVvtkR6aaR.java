package app.launcher;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/** Reads playback timestamps of one audio track. */
public final class RVvtkR6aaR {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();

    public RVvtkR6aaR(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
