package app.launcher;

/** Receiver of loudness parameter updates from the platform's LoudnessCodecController. */
public interface LoudnessCallbackTarget {
}
