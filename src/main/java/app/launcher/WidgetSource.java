package app.launcher;

/** Key under which the dependency container hands out the WidgetSource component; its users take it as given. */
public interface WidgetSource extends ItemCollection {
}
