package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class AppDaoHolder implements Display {
    public final ShortcutDao shortcutDao;
    public final LauncherSettings launcherSettings;

    public AppDaoHolder(ShortcutDao shortcutDao, LauncherSettings launcherSettings) {
        this.shortcutDao = shortcutDao;
        this.launcherSettings = launcherSettings;
    }
}
