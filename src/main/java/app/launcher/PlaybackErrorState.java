package app.launcher;

/** A playback error, as the player's error states (OtherPlaybackError) report it. */
public abstract class PlaybackErrorState {
}
