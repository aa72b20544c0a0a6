/*
 * Holds four services given at construction in public final fields, so each one stays as given for
 * the object's lifetime and is read directly by its users.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class OrientationLock {
    public final AlertTimeSource alertTimeSource;
    public final Events events;
    public final DrawerController drawerController;
    public final UserProfileManager userProfileManager;

    public OrientationLock(AlertTimeSource alertTimeSource, Events events, DrawerController drawerController, UserProfileManager userProfileManager) {
        this.alertTimeSource = alertTimeSource;
        this.events = events;
        this.drawerController = drawerController;
        this.userProfileManager = userProfileManager;
    }
}
