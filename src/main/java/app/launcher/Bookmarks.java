/*
 * Keeps the app scope, empty marker and database together in one object. It does no work beyond
 * holding these references.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

/** The bookmarks stored in the database. */
public final class Bookmarks {
    public final AppScope appScope;
    public final EmptyMarker emptyMarker;
    public final Database database;

    public Bookmarks(AppScope appScope, EmptyMarker emptyMarker, Database database) {
        this.appScope = appScope;
        this.emptyMarker = emptyMarker;
        this.database = database;
    }
}
