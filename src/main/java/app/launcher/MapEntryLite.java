package app.launcher;

/** The default entry of a protobuf map field (protobuf's MapEntryLite): how its keys and values are written. */
public final class MapEntryLite {
    public final MapEntryMetadata metadata;

    public MapEntryLite(MapEntryMetadata metadata) {
        this.metadata = metadata;
    }
}
