package app.launcher;

/** An entry of the search index: what it finds, its key (one match per key) and its searchable label. */
public final class IndexedEntry {
    public final Object item;
    public final String key;
    public final AppTypeConverters label;

    public IndexedEntry(Object item, String key, AppTypeConverters label) {
        this.item = item;
        this.key = key;
        this.label = label;
    }
}
