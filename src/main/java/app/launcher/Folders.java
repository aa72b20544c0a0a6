package app.launcher;

/** The folders service the container builds from the item repository and the icon loader. */
public final class Folders implements FolderRepository {
    public final LauncherItemRepository itemRepository;
    public final ShortcutIconLoader3 iconLoader;

    public Folders(LauncherItemRepository itemRepository, ShortcutIconLoader3 iconLoader) {
        this.itemRepository = itemRepository;
        this.iconLoader = iconLoader;
    }

    /** The folder sync command: the item database's log is written into its file (a full checkpoint) and read back. */
    @Override
    public void sync() {
        this.itemRepository.database.query(new androidx.sqlite.db.SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)"), null).close();
    }
}
