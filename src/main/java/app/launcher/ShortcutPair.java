package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class ShortcutPair {
    public final IconPack iconPack;
    public final DatabaseHelper databaseHelper;
    public final Bootstrap bootstrap;
    public final ShortcutSet shortcutSet;

    public ShortcutPair(IconPack iconPack, DatabaseHelper databaseHelper, Bootstrap bootstrap, ShortcutSet shortcutSet) {
        this.iconPack = iconPack;
        this.databaseHelper = databaseHelper;
        this.bootstrap = bootstrap;
        this.shortcutSet = shortcutSet;
    }
}
