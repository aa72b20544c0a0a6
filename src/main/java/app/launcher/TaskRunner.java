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

    /** A runner without icon-pack state, for posting tasks only. */
    public TaskRunner() {
        this(null, null, null);
    }

    /** Runs task on the main thread. */
    public final void post(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
