package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class Allocator {
    public final Dock dock;
    public final AppRepository appRepository;
    public final Analytics analytics;
    public final Tagged tagged;
    public final DockController dockController;

    public Allocator(Dock dock, AppRepository appRepository, Analytics analytics, Tagged tagged, DockController dockController) {
        this.dock = dock;
        this.appRepository = appRepository;
        this.analytics = analytics;
        this.tagged = tagged;
        this.dockController = dockController;
    }
}
