package app.launcher;

/** The field numbers of a protobuf map entry. */
public final class MapEntryFields {
    public static final int keyFieldNumber = 1;

    private MapEntryFields() {
    }
}
