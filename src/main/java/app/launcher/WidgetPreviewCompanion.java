package app.launcher;

/** WidgetPreviewItem's companion object; it holds nothing its callers read. */
public final class WidgetPreviewCompanion {
}
