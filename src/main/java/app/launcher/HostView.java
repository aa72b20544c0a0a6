package app.launcher;

/** A view that long-press checks are posted to (a View implements it as it is). */
public interface HostView {
    boolean removeCallbacks(Runnable action);
}
