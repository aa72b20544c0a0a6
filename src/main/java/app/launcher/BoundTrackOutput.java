package app.launcher;

/** A track output bound to one track id and type (the outputs ThemeController.getTrackForType picks from). */
public interface BoundTrackOutput extends TrackOutput {
}
