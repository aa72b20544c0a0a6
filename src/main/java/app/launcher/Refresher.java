package app.launcher;

/** Content that can be marked stale (invalidate) and loaded again (refresh). */
public interface Refresher {
    void invalidate();

    void refresh();
}
