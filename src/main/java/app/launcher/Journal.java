/*
 * Holds five services passed to its constructor in public final fields, with no logic of its own:
 * the journal source, the Room database, the item DAO, the user profile manager and the app
 * settings.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

/** What the container builds under this name: the services it is handed. */
public final class Journal {
    public final JournalSource journalSource;
    public final Database database;
    public final ItemDao itemDao;
    public final UserProfileManager userProfileManager;
    public final AppSettings appSettings;

    public Journal(JournalSource journalSource, Database database, ItemDao itemDao, UserProfileManager userProfileManager, AppSettings appSettings) {
        this.journalSource = journalSource;
        this.database = database;
        this.itemDao = itemDao;
        this.userProfileManager = userProfileManager;
        this.appSettings = appSettings;
    }
}
