package app.launcher;

/** A component told to drop or reload what it holds when the settings it reads are reset. */
public interface Dismissible {
    /** Told when the settings are reset; by default the same as {@link #onDataChanged}. */
    default void dismiss() {
        onDataChanged();
    }

    /** The name some components take the reset under; nothing by default. */
    default void onDataChanged() {
    }
}
