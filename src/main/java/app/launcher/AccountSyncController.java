/*
 * Holds nine services handed in by its constructor as public final fields, each set once and never
 * replaced. It implements LifecycleHub without declaring any method of its own. Nothing here calls
 * the stored services or checks them for null.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class AccountSyncController implements LifecycleHub {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Client client;
    public final AccountSession accountSession;
    public final SettingsStore settingsStore;
    public final SyncPolicy syncPolicy;
    public final ActionJobQueue actionJobQueue;
    public final Analytics analytics;
    public final TaskScope taskScope;

    /**
     * Each argument goes to the field of the same name, in declaration order, with the two Android
     * objects first.
     */
    public AccountSyncController(Context context, SharedPreferences sharedPreferences, Client client, AccountSession accountSession, SettingsStore settingsStore, SyncPolicy syncPolicy, ActionJobQueue actionJobQueue, Analytics analytics, TaskScope taskScope) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.client = client;
        this.accountSession = accountSession;
        this.settingsStore = settingsStore;
        this.syncPolicy = syncPolicy;
        this.actionJobQueue = actionJobQueue;
        this.analytics = analytics;
        this.taskScope = taskScope;
    }
}
