/*
 * Exposes one shared instance through INSTANCE, adding nothing to DialogErrors.
 */
package app.launcher;

public final class SharedInstance extends DialogErrors {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
