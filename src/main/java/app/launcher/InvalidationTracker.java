package app.launcher;

import java.util.Map;

/** The tables of a database whose changes are tracked (Room's InvalidationTracker), with their shadow and view tables. */
public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public final SqlDatabase database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final String[] tableNames;

    public InvalidationTracker(SqlDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
