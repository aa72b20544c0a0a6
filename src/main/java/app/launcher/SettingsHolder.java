/*
 * An immutable holder with no logic: the constructor copies each of its nine arguments into a
 * public final field of the same name, so every service is fixed once the object is built and its
 * users read the fields directly. The parameter order matches the field order, and every parameter
 * has a distinct type.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class SettingsHolder {
    public final AppScope appScope;
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final SearchIndex searchIndex;
    public final Bootstrap bootstrap;
    public final ThemeEngine themeEngine;
    public final EventBus eventBus;
    public final DatabaseHelper databaseHelper;
    public final Account2 account2;

    public SettingsHolder(AppScope appScope, Context context, SharedPreferences sharedPreferences, SearchIndex searchIndex, Bootstrap bootstrap, ThemeEngine themeEngine, EventBus eventBus, DatabaseHelper databaseHelper, Account2 account2) {
        this.appScope = appScope;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.searchIndex = searchIndex;
        this.bootstrap = bootstrap;
        this.themeEngine = themeEngine;
        this.eventBus = eventBus;
        this.databaseHelper = databaseHelper;
        this.account2 = account2;
    }
}
