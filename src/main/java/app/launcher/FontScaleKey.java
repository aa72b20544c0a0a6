package app.launcher;

/** The tag of the font-scale tile in the font sheet. */
public final class FontScaleKey {
    public static final FontScaleKey INSTANCE = new FontScaleKey();

    private FontScaleKey() {
    }
}
