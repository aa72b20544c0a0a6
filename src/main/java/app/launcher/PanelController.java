/*
 * Has two constructors that fill separate groups of fields. Each one sets the other group's fields
 * to null, so the fields that are usable depend on which constructor built the instance. Code that
 * reads a field must know which shape it was handed.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class PanelController implements Sources {
    public final AppEnvironment appEnvironment;
    public final InviteSource inviteSource;
    public final IconLoader iconLoader;
    public final PinManager pinManager;
    public final ConnectionFlow connectionFlow;
    public final WidgetPicker widgetPicker;
    public final SearchHandler searchHandler;

    /**
     * The first shape sets the environment, invite, icon and pin services; connectionFlow,
     * widgetPicker and searchHandler stay null.
     */
    public PanelController(AppEnvironment appEnvironment, InviteSource inviteSource, IconLoader iconLoader, PinManager pinManager) {
        this.appEnvironment = appEnvironment;
        this.inviteSource = inviteSource;
        this.iconLoader = iconLoader;
        this.pinManager = pinManager;
        this.connectionFlow = null;
        this.widgetPicker = null;
        this.searchHandler = null;
    }

    /** The shape bound under {@link Sources} (ObjectFactory kind 2). */
    public PanelController(ConnectionFlow connectionFlow, WidgetPicker widgetPicker, SearchHandler searchHandler) {
        this.appEnvironment = null;
        this.inviteSource = null;
        this.iconLoader = null;
        this.pinManager = null;
        this.connectionFlow = connectionFlow;
        this.widgetPicker = widgetPicker;
        this.searchHandler = searchHandler;
    }
}
