package app.launcher;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/** The launcher's app widget host; the widget host manager allocates, binds, configures and deletes widget ids through it. */
public final class LauncherWidgetHost extends AppWidgetHost {
    public LauncherWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }
}
