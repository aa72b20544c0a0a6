package app.launcher;

/**
 * Told of changes of the launcher's look (WallpaperThemeManager's listeners): the system dark mode, the
 * wallpaper's colours, the text colour over the wallpaper and the colour palette. Each listener overrides
 * the changes it follows.
 */
public interface ThemeChangeListener extends core.ThemeListener {
    default void onDarkModeChanged() {
    }

    /** The home theme changed (HomeActivity tells the listeners so): the dark mode change. */
    @Override
    default void onThemeChanged() {
        onDarkModeChanged();
    }

    default void onWallpaperColorsChanged() {
    }

    default void onDarkTextChanged() {
    }

    default void onPaletteUpdated() {
    }
}
