package app.launcher;

/** What a PopupController reports to (CompositeProvider's first supplied value). */
public interface PopupCallback {
}
