package app.launcher;

/** Told of each new window layout (the window extensions' layout info). */
public interface LayoutCallback {
    void onLayoutChanged(Object layoutInfo);
}
