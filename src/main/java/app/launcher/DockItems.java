package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class DockItems implements ThemePreviewCache {
    public final Dock dock;
    public final Client client;

    public DockItems(Dock dock, Client client) {
        this.dock = dock;
        this.client = client;
    }
}
