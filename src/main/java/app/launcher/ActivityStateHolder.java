package app.launcher;

/** A type the container binds the home screen's activity-result handler under (the widget host manager takes it). */
public interface ActivityStateHolder {
}
