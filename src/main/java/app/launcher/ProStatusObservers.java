package app.launcher;

/** Adds a listener to the Pro badge controller, which passes each Pro state update on to it. */
public final class ProStatusObservers {

    private ProStatusObservers() {
    }

    public static void register(Object premiumStatus, DrawerCallbacks listener) {
        ((ProBadgeController) premiumStatus).listeners.add(listener);
    }
}
