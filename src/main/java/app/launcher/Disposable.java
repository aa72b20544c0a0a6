package app.launcher;

/** A listener that is told when what it watches has changed, and that can be released. */
public interface Disposable {
    void onRefresh();

    // Listeners that hold nothing to release keep this one
    default void dispose() {
    }
}
