package app.launcher;

/** What the app options sheet is opened for: the item (icon target) it shows options of. */
public interface ParentDialog {
    IconTarget getTarget();

    /** The item the sheet shows (DetailsSheet's name for {@link #getTarget()}). */
    default IconTarget getItem() {
        return getTarget();
    }

    /** The item whose pop-up an "edit pop-up" option edits: the dialog's own item. */
    default IconTarget currentParent() {
        return getTarget();
    }

    /** The item was worked out off the main thread (null when it was given from the start); kept by the holders that wait for it. */
    default void onIconReady(IconTarget target) {
    }
}
