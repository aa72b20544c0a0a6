package app.launcher;

/** Observes the launcher's items in the item repository. */
public final class ItemObserver {
    public final LauncherItemRepository itemStore;
    /** The same store under the names the item repository and the change tracker read. */
    public final LauncherItemRepository context;
    public final LauncherItemRepository provider;

    public ItemObserver(LauncherItemRepository itemStore) {
        this.itemStore = itemStore;
        this.context = itemStore;
        this.provider = itemStore;
    }
}
