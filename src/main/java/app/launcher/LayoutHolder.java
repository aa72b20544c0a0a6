package app.launcher;

/** The app drawer's settings, as the home screen hands them to the drawer it builds (the start reads them). */
public final class LayoutHolder {
    public final Payload context;
    public final UserProfileManager userProfiles;
    public final Client preferences;
    public final DrawerItemFactory itemFactory;

    public LayoutHolder(Payload context, UserProfileManager userProfiles, Client preferences, DrawerItemFactory itemFactory) {
        this.context = context;
        this.userProfiles = userProfiles;
        this.preferences = preferences;
        this.itemFactory = itemFactory;
    }
}
