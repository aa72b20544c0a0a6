package app.launcher;

/**
 * A Pro-state listener registered on the {@link Client} (see Logger2.register): the client's
 * onProStateUpdated call is handed to onSettingsChanged.
 */
public interface SettingsListener extends DrawerCallbacks {
    void onSettingsChanged(EntitlementInfo entitlementInfo);

    @Override
    default void onProStateUpdated(EntitlementInfo entitlementInfo) {
        onSettingsChanged(entitlementInfo);
    }
}
