package app.launcher;

/** What holds an app widget's view on the home screen (a widget's view holder); the widget view keeps it. */
public interface WidgetContainer {
}
