package app.launcher;

/** The two colors of a shaped icon: the fill of its shape and the tint of the glyph on it (0: untinted). */
public final class ColorFill {
    public final int fill;
    public final int tint;

    public ColorFill(int fill, int tint) {
        this.fill = fill;
        this.tint = tint;
    }

    public ColorFill(int fill) {
        this(fill, 0);
    }
}
