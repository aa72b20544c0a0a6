package app.launcher;

import dralalio.launcher.savesystem.Database;

/** What the item options need to work on an item's usage history: the scope, the database and its formatter. */
public final class History {
    public final AppScope coroutineScope;
    public final EmptyMarker marker;
    public final Database database;
    public final Formatter formatter;

    public History(AppScope coroutineScope, EmptyMarker marker, Database database, Formatter formatter) {
        this.coroutineScope = coroutineScope;
        this.marker = marker;
        this.database = database;
        this.formatter = formatter;
    }
}
