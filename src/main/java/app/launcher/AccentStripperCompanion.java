package app.launcher;

/** The companion object of {@link AccentStripper}. */
public final class AccentStripperCompanion {
}
