package app.launcher;

/** Adds and binds home-screen widgets (bound in the container to WidgetBinder). */
public interface WidgetCreator extends WidgetHelper {
}
