package app.launcher;

/** Something shown on screen that redraws itself from its current state. */
public interface Refreshable2 {
    void refresh();
}
