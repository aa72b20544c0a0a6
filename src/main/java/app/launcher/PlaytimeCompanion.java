package app.launcher;

/** PlaytimeStatistics' (empty) Kotlin companion. */
public final class PlaytimeCompanion {
}
