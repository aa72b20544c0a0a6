package app.launcher;

/** The companion object of {@link IconSizeManager}. */
public final class IconSizeManagerCompanion {
}
