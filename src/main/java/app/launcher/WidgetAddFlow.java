package app.launcher;

/** Key under which the dependency container hands out the WidgetAddFlow component; its users take it as given. */
public interface WidgetAddFlow extends WidgetManager {
}
