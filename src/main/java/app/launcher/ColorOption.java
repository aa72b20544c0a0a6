package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

/** A named color the theme color grid offers. */
public final class ColorOption {
    public final String name;
    public final int color;

    /** The marble icon style's colour choice; null for the theme grid's colours. */
    public final NldConfig.Marble.ColorPalette mode;

    public ColorOption(String name, int color) {
        this.name = name;
        this.color = color;
        this.mode = null;
    }

    /** The marble icon style's colour choice {@code mode}, as its stroke renderer takes it. */
    public ColorOption(NldConfig.Marble.ColorPalette mode) {
        this.name = mode.name();
        this.color = 0;
        this.mode = mode;
    }
}
