package app.launcher;

/** A type the container binds the widget settings under; users cast to the implementation they need. */
public interface WidgetBinderConfig {
}
