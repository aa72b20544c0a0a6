package app.launcher;

/** Makes the launcher item of a row of the Shortcut table, with the store, icon loader and folders it needs. */
public final class Grid {
    public final LauncherItemRepository store;
    public final IconLoader2 iconLoader;
    public final FolderCategoryItem folders;

    public Grid(LauncherItemRepository store, IconLoader2 iconLoader, FolderCategoryItem folders) {
        this.store = store;
        this.iconLoader = iconLoader;
        this.folders = folders;
    }

    public final CacheEntry create(ItemInfo info) {
        return new ContextBoundCall(info, this.store, this.iconLoader, this.folders);
    }
}
