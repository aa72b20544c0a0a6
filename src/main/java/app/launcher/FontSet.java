package app.launcher;

/** The fonts the launcher draws text with, as FontManager builds them for the chosen font type. */
public final class FontSet {
    public final FontSpec defaults;
    public final FontSpec sansFont;
    public final FontSpec boldFont;
    public final FontSpec mediumFont;
    public final FontSpec capsFont;
    public final FontSpec clockFont;
    public final FontSpec lightFont;
    public final boolean custom;

    /** The last argument is Kotlin's default mask: 64 leaves the light font to the regular one, 128 custom to false. */
    public FontSet(FontSpec defaults, FontSpec sansFont, FontSpec boldFont, FontSpec mediumFont, FontSpec capsFont,
            FontSpec clockFont, FontSpec lightFont, boolean custom, int mask) {
        this.defaults = defaults;
        this.sansFont = sansFont;
        this.boldFont = boldFont;
        this.mediumFont = mediumFont;
        this.capsFont = capsFont;
        this.clockFont = clockFont;
        this.lightFont = (mask & 64) != 0 ? sansFont : lightFont;
        this.custom = (mask & 128) != 0 ? false : custom;
    }

    /** The font for text that is bold or not, in upper case or not. */
    public final FontSpec getFont(boolean bold, boolean upperCase) {
        if (upperCase) {
            return bold ? this.boldFont : this.capsFont;
        }
        return bold ? this.mediumFont : this.sansFont;
    }

    public final FontSpec resolveRegularFont(boolean bold, boolean upperCase) {
        return getFont(bold, upperCase);
    }
}
