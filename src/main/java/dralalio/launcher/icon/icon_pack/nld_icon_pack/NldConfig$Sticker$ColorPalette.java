package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.ArrayEnumValueList;
import app.EnumValueList;

import dralalio.launcher.R;

public enum NldConfig$Sticker$ColorPalette implements NldConfig$NldVariant {
    APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
    CORAL("coral", R.string.anycons_color_palette_coral),
    OPAL("opal", R.string.anycons_color_palette_opal),
    THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

    private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

    private final String serialized;
    private final int nameRes;

    NldConfig$Sticker$ColorPalette(String serialized, int nameRes) {
        this.serialized = serialized;
        this.nameRes = nameRes;
    }

    public static EnumValueList getEntries() {
        return ENTRIES;
    }

    @Override
    public int getNameRes() {
        return nameRes;
    }

    @Override
    public String getSerialized() {
        return serialized;
    }
}
