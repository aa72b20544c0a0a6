package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/** The launcher's app widget host; the widget host manager allocates, binds, configures and deletes widget ids through it. */
public final class LauncherWidgetHost extends AppWidgetHost {
    public final Context context;

    public LauncherWidgetHost(Context context, int hostId) {
        super(context, hostId);
        this.context = context;
    }

    /** The provider info of the widget bound to appWidgetId; null when none is bound. */
    public final AppWidgetProviderInfo getWidgetInfo(int appWidgetId) {
        return AppWidgetManager.getInstance(this.context).getAppWidgetInfo(appWidgetId);
    }
}
