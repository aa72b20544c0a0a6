package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the app-usage ranking needs (UsageTracker hands it to RankUpdateTask in this order): the scope it
 * runs in, the app list marker, the database, the preferences and the item lists.
 */
public final class Haptics {
    public final CoroutineScope appList;
    public final EmptyMarker usageStats;
    public final Database database;
    public final SharedPreferences prefs;
    public final Body body;
    /** The database and its Activity table's DAO, for the usage records written in a transaction. */
    public final SqlDatabase context;
    public final AppDao appDao;

    public Haptics(CoroutineScope appList, EmptyMarker usageStats, Database database, SharedPreferences prefs, Body body) {
        this.appList = appList;
        this.usageStats = usageStats;
        this.database = database;
        this.prefs = prefs;
        this.body = body;
        this.context = database;
        this.appDao = database.getAppDao();
    }
}
