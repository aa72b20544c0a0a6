/*
 * Holds six services that are handed in together, exposing each as a public final field set once
 * by the constructor; it runs no logic, so its users read the fields directly.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

/** What the container builds under this name: the services it is handed. */
public final class Gate {
    public final AppScope appScope;
    public final EmptyMarker emptyMarker;
    public final Database database;
    public final UserProfileManager userProfileManager;
    public final Formatter formatter;
    public final Indexer indexer;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public Gate(AppScope appScope, EmptyMarker emptyMarker, Database database, UserProfileManager userProfileManager, Formatter formatter, Indexer indexer) {
        this.appScope = appScope;
        this.emptyMarker = emptyMarker;
        this.database = database;
        this.userProfileManager = userProfileManager;
        this.formatter = formatter;
        this.indexer = indexer;
    }
}
