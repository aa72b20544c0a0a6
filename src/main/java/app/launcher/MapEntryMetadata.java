package app.launcher;

import androidx.datastore.preferences.protobuf.WireFormat;

/** The wire types of a protobuf map entry's key (field 1) and value (field 2). */
public final class MapEntryMetadata {
    public final WireFormat.FieldType keyType;
    public final WireFormat.FieldType valueType;

    public MapEntryMetadata(WireFormat.FieldType keyType, WireFormat.FieldType valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
