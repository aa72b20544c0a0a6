/*
 * Provides a settings-backed data source in two variants, chosen by which constructor runs and
 * recorded in mode. The shared holder field keeps either the Database or a SettingsBase for
 * preferences. shouldSearch and searchContacts branch on mode, and each search returns a
 * FlowBuilder wrapping a collector built from this source.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

public final class DatabaseSource extends SettingsBase {
    // 0 when built from a Database, 1 when built from settings
    public final int mode;
    public final Object holder;
    public final Context context;
    public final Body helper;
    public final EmptyMarker dataFactory;

    /**
     * Settings variant: mode 1, with the preferences object kept in holder.
     */
    public DatabaseSource(Context context, Body helper, EmptyMarker dataFactory, SettingsBase preferences) {
        super();
        mode = 1;
        this.context = context;
        this.helper = helper;
        this.dataFactory = dataFactory;
        holder = preferences;
    }

    /**
     * Database variant: mode 0, with the Database kept in holder.
     */
    public DatabaseSource(Context context, Database database, Body helper, EmptyMarker dataFactory) {
        super();
        mode = 0;
        this.context = context;
        holder = database;
        this.helper = helper;
        this.dataFactory = dataFactory;
    }

    @Override
    public final boolean shouldSearch(String value) {
        
        switch (mode) {
            // In mode 0 only the empty string triggers a search, so a query of "a" returns false.
            case 0: return value.length() == 0;
            // Mode 1 also needs the holder's preferences() check to be true, with the holder cast
            // to ShortcutSettings.
            default: return value.length() == 0 && ((ShortcutSettings) (SettingsBase) holder).preferences();
        }
    }

    @Override
    public final ConstraintState searchContacts(String namespace, String key) {
        
        // Both modes pass this source and null to a collector and wrap it in a FlowBuilder.
        switch (mode) {
            case 0: {
                final UnsyncedEntriesSync unsyncedEntriesSync = new UnsyncedEntriesSync(this, null);
                return new FlowBuilder(unsyncedEntriesSync);
            }
            default: {
                final RecentAppsCollector recentAppsCollector = new RecentAppsCollector(this, null);
                return new FlowBuilder(recentAppsCollector);
            }
        }
    }
}
