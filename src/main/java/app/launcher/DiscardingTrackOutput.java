package app.launcher;

/** A track output that drops everything written to it: the answer for a track type nobody takes. */
public final class DiscardingTrackOutput implements TrackOutput {
}
