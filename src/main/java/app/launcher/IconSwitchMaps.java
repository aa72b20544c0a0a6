/*
 * Builds, once when the class loads, tables from each palette enum's ordinal to a fixed case
 * number, so switches over these numbers do not depend on the enums' declaration order.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

/** Switch maps (ordinal to case number) of the icon style palettes that IconDrawableFactory switches on. */
public final class IconSwitchMaps {
    public static final int[] stickerPaletteMap;
    public static final int[] watercolorPaletteMap;

    static {
        // Each table is as long as its enum; any constant not named here keeps 0, which no case
        // number uses.
        int[] sticker = new int[NldConfig.Sticker.ColorPalette.values().length];
        sticker[NldConfig.Sticker.ColorPalette.APP_COLORS.ordinal()] = 1;
        sticker[NldConfig.Sticker.ColorPalette.CORAL.ordinal()] = 2;
        sticker[NldConfig.Sticker.ColorPalette.OPAL.ordinal()] = 3;
        sticker[NldConfig.Sticker.ColorPalette.THEME_COLORS.ordinal()] = 4;
        stickerPaletteMap = sticker;

        int[] watercolor = new int[NldConfig.Watercolor.ColorPalette.values().length];
        watercolor[NldConfig.Watercolor.ColorPalette.APP_COLORS.ordinal()] = 1;
        watercolor[NldConfig.Watercolor.ColorPalette.THEME_COLORS.ordinal()] = 2;
        watercolorPaletteMap = watercolor;
    }

    private IconSwitchMaps() {
    }
}
