package app.launcher;

/** What the app-options screen hands to the grid screen it opens: dock, host, change listener, item lists. */
public final class ParentState {
    public final Dock dock;
    public final Marker20 marker;
    public final ChangeListener2 listener;
    public final Body body;

    public ParentState(Dock dock, Marker20 marker, ChangeListener2 listener, Body body) {
        this.dock = dock;
        this.marker = marker;
        this.listener = listener;
        this.body = body;
    }
}
