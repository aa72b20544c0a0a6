package app.launcher;

/** A service type the container binds {@link WidgetSet} under; its users call nothing on it. */
public interface Sharing {
}
