package app.launcher;

/** The companion object of {@link DialPhysics}. */
public final class DialCompanion {
}
