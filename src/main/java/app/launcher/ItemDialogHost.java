package app.launcher;

/** Shows the dialogs about one item, on the screen that shows the item. */
public interface ItemDialogHost {
    /** Tells that the item's app is gone and offers to remove the item. */
    void showMissingApp(IconTarget item);
}
