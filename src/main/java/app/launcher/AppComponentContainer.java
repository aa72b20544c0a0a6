package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dralalio.launcher.savesystem.Database;

/** The app component's container of shared services. */
public final class AppComponentContainer {
    public final AppScope appScope;
    public final SharedPreferences sharedPreferences;
    public final Database database;
    public final ErrorReporter errorReporter;
    public final Formatter formatter;
    public final UserProfileManager userProfileManager;
    public final EmptyMarker emptyMarker;
    public final AppSettings2 appSettings2;
    public final Indexer indexer;
    public final PackageManager packageManager;

    public AppComponentContainer(
            AppScope appScope,
            SharedPreferences sharedPreferences,
            Database database,
            ErrorReporter errorReporter,
            Formatter formatter,
            UserProfileManager userProfileManager,
            EmptyMarker emptyMarker,
            AppSettings2 appSettings2,
            Indexer indexer,
            PackageManager packageManager) {
        this.appScope = appScope;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.errorReporter = errorReporter;
        this.formatter = formatter;
        this.userProfileManager = userProfileManager;
        this.emptyMarker = emptyMarker;
        this.appSettings2 = appSettings2;
        this.indexer = indexer;
        this.packageManager = packageManager;
    }
}
