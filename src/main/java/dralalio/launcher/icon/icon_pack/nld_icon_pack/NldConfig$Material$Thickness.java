package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.ArrayEnumValueList;
import app.EnumValueList;

import dralalio.launcher.R;

public enum NldConfig$Material$Thickness implements NldConfig$NldVariant {
    THIN("thin", R.string.anycons_material_line_thickness_thin),
    BOLD("thick", R.string.anycons_material_line_thickness_thick);

    private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

    private final String serialized;
    private final int nameRes;

    NldConfig$Material$Thickness(String serialized, int nameRes) {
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
