/*
 * Holds an app scope, an empty marker, the database and a formatter as final fields, each set once
 * by the constructor.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

/** The launcher's repository in the database. */
public final class LauncherRepository {
    public final AppScope appScope;
    public final EmptyMarker emptyMarker;
    public final Database database;
    public final Formatter formatter;

    /**
     * Stores each argument as given, without null checks, so a null passed in stays null.
     */
    public LauncherRepository(AppScope appScope, EmptyMarker emptyMarker, Database database, Formatter formatter) {
        this.appScope = appScope;
        this.emptyMarker = emptyMarker;
        this.database = database;
        this.formatter = formatter;
    }
}
