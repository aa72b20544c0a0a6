package app.launcher;

/** An entry ordered by its key (sort kind 2). */
@SuppressWarnings("rawtypes")
public abstract class KeyedEntry {
    public final Comparable key;

    public KeyedEntry(Comparable key) {
        this.key = key;
    }
}
