package app.launcher;

/**
 * A type the container binds the Pro purchase manager under (ProPurchaseManager is registered with
 * AccountSession as a secondary type); users hold it or cast it to the implementation.
 */
public interface AccountSession {
}
