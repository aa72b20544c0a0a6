package app.launcher;

/** A named color the theme color grid offers. */
public final class ColorOption {
    public final String name;
    public final int color;

    public ColorOption(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
