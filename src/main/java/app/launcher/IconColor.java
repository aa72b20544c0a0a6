package app.launcher;

/** The colours of a round icon: the colour of its circle and the tint of what is drawn on it (0: untinted). */
public final class IconColor {
    public final int color;
    public final int tint;

    public IconColor(int color, int tint) {
        this.color = color;
        this.tint = tint;
    }
}
