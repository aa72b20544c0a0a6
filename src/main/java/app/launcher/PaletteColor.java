package app.launcher;

/** One colour picked from a {@link BenefitIconFactory} palette. */
public final class PaletteColor {
    public final int color;

    public PaletteColor(int color) {
        this.color = color;
    }

    public final int getValue() {
        return this.color;
    }
}
