package app.launcher;

/** Holds the item store, icon loader and folder category that the icon-pack tasks run against. */
public final class TaskRunner {
    public final LauncherItemRepository itemStore;
    public final IconLoader2 iconLoader;
    public final FolderCategoryItem folderCategoryItem;

    public TaskRunner(LauncherItemRepository itemStore, IconLoader2 iconLoader, FolderCategoryItem folderCategoryItem) {
        this.itemStore = itemStore;
        this.iconLoader = iconLoader;
        this.folderCategoryItem = folderCategoryItem;
    }
}
