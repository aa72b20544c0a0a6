package app.launcher;

/** Marker of request states ({@link FlaggedBase}). */
public interface StateContract {
}
