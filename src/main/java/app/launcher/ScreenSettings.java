package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class ScreenSettings implements ScreenManagerHost {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final IconFlow iconFlow;
    public final IconFlow iconFlow2;
    public final WidgetSizer widgetSizer;
    public final Body body;
    public final LauncherBridge launcherBridge;
    public final Marker10 screenConfig;
    public final AppScope appScope;

    public ScreenSettings(Context context, SharedPreferences sharedPreferences, IconFlow iconFlow, IconFlow iconFlow2, WidgetSizer widgetSizer, Body body, LauncherBridge launcherBridge, Marker10 screenConfig, AppScope appScope) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.iconFlow = iconFlow;
        this.iconFlow2 = iconFlow2;
        this.widgetSizer = widgetSizer;
        this.body = body;
        this.launcherBridge = launcherBridge;
        this.screenConfig = screenConfig;
        this.appScope = appScope;
    }
}
