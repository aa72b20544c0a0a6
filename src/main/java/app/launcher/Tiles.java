package app.launcher;

/** A service type the container binds {@link WidgetController} under; its users call nothing on it. */
public interface Tiles {
}
