/*
 * Marker interface for dialog-sheet items, adding nothing to SheetItemBase.
 */
package app.launcher;

public interface DialogSheetItem extends SheetItemBase {
}
