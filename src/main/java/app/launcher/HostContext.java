package app.launcher;

/** A listener of the ScreenController's screens: refreshed before each switch, and ready by then. */
public interface HostContext {
    boolean isReady();

    void refresh();
}
