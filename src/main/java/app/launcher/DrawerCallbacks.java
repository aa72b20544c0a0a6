package app.launcher;

/**
 * Listener told by the {@link Client} when the Pro entitlement changes. Listeners that only need to be
 * registered (the home activity, the drawer) keep the default, which does nothing.
 */
public interface DrawerCallbacks {
    default void onProStateUpdated(EntitlementInfo entitlementInfo) {
    }
}
