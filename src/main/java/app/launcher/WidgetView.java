package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The view of one app widget on the home screen: the widget item it shows and the holder that keeps it. */
public class WidgetView extends AppWidgetHostView {
    public WeatherWidget widget;
    public WidgetViewHolder container;

    public WidgetView(Context context) {
        super(context);
    }

    public final WeatherWidget getWidgetItemInfo() {
        return this.widget;
    }

    public final void setWidgetContainer(WidgetViewHolder container) {
        this.container = container;
    }

    public final void bind(WeatherWidget widget, WidgetViewHolder container) {
        this.widget = widget;
        this.container = container;
    }

    /** The widget could not be inflated: its default (error) content shows. */
    public final void showFallback() {
        updateAppWidget(null);
    }

    /** Bound and shown: the widget hears the size of the frame it is in. */
    public final void onAttached() {
        if (this.container != null) {
            bind(this.container.frame);
        }
    }

    /** Tells the widget the size of frame, in dp, once the frame is laid out. */
    public final void bind(FrameLayout frame) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (frame.getWidth() / density);
        int height = (int) (frame.getHeight() / density);
        if (width <= 0 || height <= 0) {
            return;
        }
        updateAppWidgetSize(new Bundle(), width, height, width, height);
    }
}
