package app.launcher;

/** A type the container binds the widget host manager's options under. */
public interface WidgetHostDeps {
}
