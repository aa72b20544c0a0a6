package app.launcher;

/** The folders service the container builds from the item repository and the icon loader. */
public final class Folders {
    public final LauncherItemRepository itemRepository;
    public final ShortcutIconLoader3 iconLoader;

    public Folders(LauncherItemRepository itemRepository, ShortcutIconLoader3 iconLoader) {
        this.itemRepository = itemRepository;
        this.iconLoader = iconLoader;
    }
}
