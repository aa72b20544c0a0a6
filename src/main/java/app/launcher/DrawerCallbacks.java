package app.launcher;

/**
 * Listener told by the {@link Client} when the Pro entitlement changes. Listeners that only need to be
 * registered (the home activity, the drawer) keep the default, which does nothing.
 */
public interface DrawerCallbacks {
    default void onProStateUpdated(EntitlementInfo entitlementInfo) {
    }

    /** The account's onboarding state changed (the search sources follow it). */
    default void onOnboardingEvent(OnboardingEvent event) {
    }
}
