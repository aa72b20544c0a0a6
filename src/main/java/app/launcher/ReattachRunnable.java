package app.launcher;

/** Posted by a widget holder when a bound widget's provider is gone: the widget and its item are removed. */
public final class ReattachRunnable implements Runnable {
    public final WidgetHostManager manager;
    public final int kind;
    public final WeatherWidget widget;

    public ReattachRunnable(WidgetHostManager manager, int kind, WeatherWidget widget) {
        this.manager = manager;
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public void run() {
        this.manager.scheduleWidget(this.widget);
    }
}
