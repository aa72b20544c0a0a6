package app.launcher;

import dralalio.launcher.savesystem.Database;

/** What the removal task of a removed package is made with: its scope, marker, database and formatter. */
public final class RemovalTaskDependencies {
    public final TaskScope scope;
    public final EmptyMarker marker;
    public final Database database;
    public final Formatter logging;

    public RemovalTaskDependencies(TaskScope scope, EmptyMarker marker, Database database, Formatter logging) {
        this.scope = scope;
        this.marker = marker;
        this.database = database;
        this.logging = logging;
    }
}
