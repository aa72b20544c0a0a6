package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.savesystem.Database;

/** Indexes the launcher's items for the search. */
public final class Indexer implements Builder {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Database database;
    public final UserProfileManager userProfileManager;
    public final IconSource iconSource;
    public final ErrorReporter errorReporter;

    public Indexer(
            Context context,
            SharedPreferences sharedPreferences,
            Database database,
            UserProfileManager userProfileManager,
            IconSource iconSource,
            ErrorReporter errorReporter) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.userProfileManager = userProfileManager;
        this.iconSource = iconSource;
        this.errorReporter = errorReporter;
    }

    /**
     * A batch of changes to the shortcut rows begins (LoadItemsTask, ActivityUpdater). The indexer keeps no index of
     * its own between searches, so there is nothing to set aside before the rows change.
     */
    @Override
    public void begin() {
    }
}
