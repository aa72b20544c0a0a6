package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.ArrayEnumValueList;
import app.EnumValueList;

import dralalio.launcher.R;

public enum NldConfig$Outline$FillType implements NldConfig$NldVariant {
    NO_FILL("nofill", R.string.anycons_outline_type_not_filled),
    FILL("fill", R.string.anycons_outline_type_filled);

    private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

    private final String serialized;
    private final int nameRes;

    NldConfig$Outline$FillType(String serialized, int nameRes) {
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
