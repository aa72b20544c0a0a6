package app.launcher;

import dralalio.launcher.savesystem.Database;

/** What the shortcut refresh runs with: the converter, the database, the user profiles and the launcher-apps index. */
public final class ShortcutRefresher {
    public final ConverterProvider owner;
    public final Database payload;
    public final UserProfileManager state;
    public final LauncherAppsMonitor index;

    public ShortcutRefresher(ConverterProvider owner, Database payload, UserProfileManager state,
            LauncherAppsMonitor index) {
        this.owner = owner;
        this.payload = payload;
        this.state = state;
        this.index = index;
    }
}
