package app.launcher;

/** The companion object of {@link IconDefaults}. */
public final class IconDefaultsCompanion {
}
