package app.launcher;

/** The {@link CompactMap} that text links hold their entity scores in. */
public final class CompactMapImpl<K, V> extends CompactMap<K, V> {
    public CompactMapImpl() {
        super();
    }
}
