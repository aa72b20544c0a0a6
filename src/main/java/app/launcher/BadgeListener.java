package app.launcher;

/** Listener of the account session (SessionManager.listeners): sign-in state and account updates. */
public interface BadgeListener {
    void onStateChanged(UserData userData, boolean signedIn);

    default void onAccountUpdated(OnboardingEvent onboardingEvent) {
    }

    /** The signed-in user's Pro state may have changed (a sign-in, a refresh, a sign-out). */
    default void onProStateUpdated(EntitlementInfo entitlementInfo) {
    }
}
