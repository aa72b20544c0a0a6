package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.ArrayEnumValueList;
import app.EnumValueList;

import dralalio.launcher.R;

public enum NldConfig$Material$Shade implements NldConfig$NldVariant {
    LIGHT("pastel", R.string.anycons_material_shade_light),
    VIVID("vibrant", R.string.anycons_material_shade_vivid),
    DARK("dark", R.string.anycons_material_shade_dark);

    private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

    private final String serialized;
    private final int nameRes;

    NldConfig$Material$Shade(String serialized, int nameRes) {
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
