package app.launcher;

/** Base of {@link DialogSheetItem}; nothing calls members through it. */
public interface SheetItemBase {
}
