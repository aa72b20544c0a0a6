package app.launcher;

import android.content.Context;
import android.widget.RemoteViews;

/** The stand-in of a widget while the widget host is not listening: it keeps its place and inflates nothing. */
public final class DeferredWidgetView extends WidgetView {

    public DeferredWidgetView(Context context) {
        super(context);
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
    }
}
