package app.launcher;

/** WidgetItem's companion object; it holds nothing its callers read. */
public final class WidgetCompanion {
}
