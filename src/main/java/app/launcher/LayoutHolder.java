package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class LayoutHolder {
    public final DockState dockState;
    public final UserProfileManager userProfileManager;
    public final Client client;
    public final DrawerItemFactory drawerItemFactory;

    public LayoutHolder(DockState dockState, UserProfileManager userProfileManager, Client client, DrawerItemFactory drawerItemFactory) {
        this.dockState = dockState;
        this.userProfileManager = userProfileManager;
        this.client = client;
        this.drawerItemFactory = drawerItemFactory;
    }
}
