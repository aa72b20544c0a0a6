package app.launcher;

/** The search index of the suggestions: groups of entries (each an {@link ItemsHolder} of {@link IndexedEntry}s). */
public final class ItemIndex {
    public final Iterable items;

    public ItemIndex(Iterable items) {
        this.items = items;
    }
}
