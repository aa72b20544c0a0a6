/*
 * Bundles seven services into one Compass value, each kept in a public final field exactly as it
 * was passed. The constructor only stores them: it checks nothing for null and reads none of them,
 * so callers get back the same instances they handed in.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class HomeScreenSet implements Compass {
    public final IconPack iconPack;
    public final OrientationHandler orientationHandler;
    public final Bootstrap bootstrap;
    public final Marker7 marker7;
    public final Wrapper2 wrapper2;
    public final WidgetPicker widgetPicker;
    public final PinManager pinManager;

    public HomeScreenSet(IconPack iconPack, OrientationHandler orientationHandler, Bootstrap bootstrap, Marker7 marker7, Wrapper2 wrapper2, WidgetPicker widgetPicker, PinManager pinManager) {
        this.iconPack = iconPack;
        this.orientationHandler = orientationHandler;
        this.bootstrap = bootstrap;
        this.marker7 = marker7;
        this.wrapper2 = wrapper2;
        this.widgetPicker = widgetPicker;
        this.pinManager = pinManager;
    }
}
