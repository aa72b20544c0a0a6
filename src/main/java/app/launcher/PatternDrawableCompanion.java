package app.launcher;

/** The companion object of {@link PatternDrawable}. */
public final class PatternDrawableCompanion {
}
