package app.launcher;

/** What the app options sheet is opened for: the item (icon target) it shows options of. */
public interface ParentDialog {
    IconTarget getTarget();
}
