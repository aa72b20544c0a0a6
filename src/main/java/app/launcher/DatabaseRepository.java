/*
 * Holds one Database handle, fixed at construction and read through a public final field.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

/** The database that CleanupCoroutine prunes. */
public final class DatabaseRepository {
    public final Database database;

    public DatabaseRepository(Database database) {
        this.database = database;
    }
}
