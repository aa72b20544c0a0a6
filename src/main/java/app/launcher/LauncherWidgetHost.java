package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.util.SparseArray;

/** The launcher's app widget host; the widget host manager allocates, binds, configures and deletes widget ids through it. */
public final class LauncherWidgetHost extends AppWidgetHost {
    public final Context context;
    /** The widget views made so far, by widget id. */
    public final SparseArray<WidgetView> views = new SparseArray<>();
    /** Whether the host is listening for widget updates (between startListening and stopListening). */
    public boolean live;

    public LauncherWidgetHost(Context context, int hostId) {
        super(context, hostId);
        this.context = context;
    }

    /** The provider info of the widget bound to appWidgetId; null when none is bound. */
    public final AppWidgetProviderInfo getWidgetInfo(int appWidgetId) {
        return AppWidgetManager.getInstance(this.context).getAppWidgetInfo(appWidgetId);
    }

    public final WidgetView getView(int appWidgetId) {
        return this.views.get(appWidgetId);
    }

    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        WidgetView view = new WidgetView(context);
        this.views.put(appWidgetId, view);
        return view;
    }

    @Override
    public void startListening() {
        super.startListening();
        this.live = true;
        // Views made while not listening inflated nothing: the next bind makes them again.
        for (int i = this.views.size() - 1; i >= 0; i--) {
            if (this.views.valueAt(i) instanceof DeferredWidgetView) {
                this.views.removeAt(i);
            }
        }
    }

    @Override
    public void stopListening() {
        super.stopListening();
        this.live = false;
    }

    @Override
    public void deleteAppWidgetId(int appWidgetId) {
        super.deleteAppWidgetId(appWidgetId);
        this.views.remove(appWidgetId);
    }
}
