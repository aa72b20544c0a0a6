package app.launcher;

/** The home screen widgets as the container hands them out (the implementation resizes and updates them). */
public interface WidgetManager {
}
