package app.launcher;

/** What a list of notification items is shown with (the batched notifications screen hands it to its loader). */
public final class ListEnvironment {
    public final IconPack iconPack;
    public final OrientationHandler orientation;
    public final CoroutineDispatchers dispatchers;
    public final Marker7 marker;
    public final Wrapper2 wrapper;
    public final Dock dock;
    public final ActionRegistry pinManager;

    public ListEnvironment(IconPack iconPack, OrientationHandler orientation, CoroutineDispatchers dispatchers, Marker7 marker, Wrapper2 wrapper, Dock dock, ActionRegistry pinManager) {
        this.iconPack = iconPack;
        this.orientation = orientation;
        this.dispatchers = dispatchers;
        this.marker = marker;
        this.wrapper = wrapper;
        this.dock = dock;
        this.pinManager = pinManager;
    }
}
