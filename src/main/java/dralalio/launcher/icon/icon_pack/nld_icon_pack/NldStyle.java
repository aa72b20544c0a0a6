/*
 * Drawing styles, each paired with the lowercase string that getSerialized returns as its stored
 * form.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.ArrayEnumValueList;
import app.EnumValueList;
import app.launcher.SerializedProvider;

public enum NldStyle implements SerializedProvider {
    OUTLINE("outline"),
    MATERIAL("material"),
    STICKER("sticker"),
    MARBLE("marble"),
    WATERCOLOR("watercolor"),
    FILLED("filled"),
    TEXTURE("texture"),
    HATCHING("hatching"),
    GRADIENT("gradient");

    /**
     * Holds all nine styles in declaration order, built once from values().
     */
    private static final EnumValueList ENTRIES = new ArrayEnumValueList(values());

    private final String serialized;

    NldStyle(String serialized) {
        this.serialized = serialized;
    }

    public static EnumValueList getEntries() {
        return ENTRIES;
    }

    @Override
    public String getSerialized() {
        return serialized;
    }
}
