package app.launcher;

import dralalio.launcher.savesystem.Database;

/** What the usage task of a package change is made with: its scope, marker, database and formatter. */
public final class UsageTaskDependencies {
    public final TaskScope context;
    public final EmptyMarker factory;
    public final Database database;
    public final Formatter prefs;

    public UsageTaskDependencies(TaskScope context, EmptyMarker factory, Database database, Formatter prefs) {
        this.context = context;
        this.factory = factory;
        this.database = database;
        this.prefs = prefs;
    }
}
