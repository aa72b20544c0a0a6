package app.launcher;

/** The font-type choice of the font sheet (FontManager's FONT_TYPE: 0 system, 1 custom, 2 default, 3 Pro). */
public final class FontChoice {
    public final int fontType;

    public FontChoice(int fontType) {
        this.fontType = fontType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontChoice && ((FontChoice) other).fontType == this.fontType;
    }

    @Override
    public int hashCode() {
        return this.fontType;
    }

    @Override
    public String toString() {
        return "FontChoice(fontType=" + this.fontType + ")";
    }
}
