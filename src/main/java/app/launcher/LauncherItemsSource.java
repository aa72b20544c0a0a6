package app.launcher;

/** The item module's source over the launcher items and their shortcut icons (registered apart from the font picker {@link Launcher}). */
public final class LauncherItemsSource {
    public final LauncherItemRepository repository;
    public final ShortcutIconLoader3 iconLoader;

    public LauncherItemsSource(LauncherItemRepository repository, ShortcutIconLoader3 iconLoader) {
        this.repository = repository;
        this.iconLoader = iconLoader;
    }
}
