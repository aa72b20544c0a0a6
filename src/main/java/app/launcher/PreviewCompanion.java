package app.launcher;

/** Companion object of {@link WidgetPreviewDrawable}; its callers use no members of it. */
public final class PreviewCompanion {
}
