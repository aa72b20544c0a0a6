package app.launcher;

/** The companion object of {@link ShortcutIconLoader3}; it holds nothing. */
public final class IconLoaderCompanion {
    public IconLoaderCompanion() {
    }
}
