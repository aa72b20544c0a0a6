package app.launcher;

/** What the shortcut creator builds its shortcut items with: the folder item, the icon loader and the item store. */
public final class SharedState {
    public final FolderItem folderItem;
    public final IconLoader iconLoader;
    public final LauncherItemRepository itemStore;

    public SharedState(FolderItem folderItem, IconLoader iconLoader, LauncherItemRepository itemStore) {
        this.folderItem = folderItem;
        this.iconLoader = iconLoader;
        this.itemStore = itemStore;
    }
}
