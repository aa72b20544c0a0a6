package app.launcher;

/** Falls back to the item repository when an item can't be found. */
public final class FallbackHandler {
    public final LauncherItemRepository itemStore;

    public FallbackHandler(LauncherItemRepository itemStore) {
        this.itemStore = itemStore;
    }
}
