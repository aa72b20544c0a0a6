package app.launcher;

public final class ThemeHolder {
    /**
     * The theme.
     */
    public final Colors theme;

    /** The icon style last shown; a sheet redraws its previews when it changes. */
    public ThemeKey key;

    /**
     * @param theme the theme
     */
    public ThemeHolder(Colors theme) {
        this.theme = theme;
    }
}
