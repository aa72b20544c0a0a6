package app.launcher;

/** Tells whether the device currently has a network connection. */
public interface ConnectivityMonitor {
    boolean isOnline();
}
