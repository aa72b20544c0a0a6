package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class PanelController implements Sources {
    public final AppEnvironment appEnvironment;
    public final InviteSource inviteSource;
    public final IconLoader iconLoader;
    public final PinManager pinManager;

    public PanelController(AppEnvironment appEnvironment, InviteSource inviteSource, IconLoader iconLoader, PinManager pinManager) {
        this.appEnvironment = appEnvironment;
        this.inviteSource = inviteSource;
        this.iconLoader = iconLoader;
        this.pinManager = pinManager;
    }
}
