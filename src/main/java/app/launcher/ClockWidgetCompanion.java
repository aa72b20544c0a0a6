package app.launcher;

/** ClockWidget's (empty) Kotlin companion. */
public final class ClockWidgetCompanion {
}
