package app.launcher;

import dralalio.launcher.savesystem.Database;

/** What the row-keys task of a package change is made with: its scope, marker and database. */
public final class RowKeysTaskDependencies {
    public final TaskScope scope;
    public final EmptyMarker marker;
    public final Database database;

    public RowKeysTaskDependencies(TaskScope scope, EmptyMarker marker, Database database) {
        this.scope = scope;
        this.marker = marker;
        this.database = database;
    }
}
