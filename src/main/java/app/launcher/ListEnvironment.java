package app.launcher;

/** What a list of notification items is shown with (the batched notifications screen hands it to its loader). */
public final class ListEnvironment {
    public final IconPack iconPack;
    public final OrientationHandler orientation;
    public final Bootstrap dispatchers;
    public final Marker7 marker;
    public final Wrapper2 wrapper;
    public final WidgetPicker dock;
    public final PinManager pinManager;

    public ListEnvironment(IconPack iconPack, OrientationHandler orientation, Bootstrap dispatchers, Marker7 marker, Wrapper2 wrapper, WidgetPicker dock, PinManager pinManager) {
        this.iconPack = iconPack;
        this.orientation = orientation;
        this.dispatchers = dispatchers;
        this.marker = marker;
        this.wrapper = wrapper;
        this.dock = dock;
        this.pinManager = pinManager;
    }
}
