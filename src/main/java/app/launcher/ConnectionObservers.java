package app.launcher;

/** Registers an observer on a billing connection (a {@link BillingConnectionManager}). */
public final class ConnectionObservers {
    public static void add(Object connection, Object listener) {
        ((BillingConnectionManager) connection).listeners.add(listener);
    }
}
