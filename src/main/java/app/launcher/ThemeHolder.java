package app.launcher;

public final class ThemeHolder {
    /**
     * The theme.
     */
    public final Colors theme;

    /**
     * @param theme the theme
     */
    public ThemeHolder(Colors theme) {
        this.theme = theme;
    }
}
