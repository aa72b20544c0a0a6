package app.launcher;

/**
 * The output a media track's samples are written to (media3's extractor TrackOutput; media3-extractor
 * is not on the classpath, so the type is named here).
 */
public interface TrackOutput {
}
