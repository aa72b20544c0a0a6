package app.launcher;

import android.content.Context;

/** What a database is opened with (Room's DatabaseConfiguration): its context, file name and helper factory. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory openHelperFactory;

    public DatabaseConfig(Context context, String name, OpenHelperFactory openHelperFactory) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
    }

    /** Makes the open helper for a configuration (androidx's SupportSQLiteOpenHelper.Factory). */
    public interface OpenHelperFactory {
        OpenHelper create(ConnectionWrapper configuration);
    }
}
