/*
 * Bundles the drawer's Android context, settings and app scope into one holder whose fields are
 * fixed once by the constructor.
 */
package app.launcher;

import android.content.Context;

/** The app drawer's context, settings and scope. */
public final class Drawer {
    public final Context context;
    public final SettingsBase settingsBase;
    public final AppScope appScope;

    public Drawer(Context context, SettingsBase settingsBase, AppScope appScope) {
        this.context = context;
        this.settingsBase = settingsBase;
        this.appScope = appScope;
    }
}
