package app.launcher;

/**
 * Source of the Pro state. The callers ask it for the current {@link EntitlementInfo} and register
 * {@link DrawerCallbacks} that are told when that state changes.
 */
public interface Client {
    EntitlementInfo getProState();

    // ProBadgeController, the one implementation, keeps the listeners and notifies them.
    default void addListener(DrawerCallbacks listener) {
        ((ProBadgeController) this).listeners.add(listener);
    }

    default void addProStateListener(DrawerCallbacks listener) {
        addListener(listener);
    }
}
