/*
 * Looks up a service handle by class and reports whether one is available.
 */
package app.launcher;

public interface ServiceLocator {
    boolean isAvailable(Class cls);

    ServiceHandle get(Class cls);
}
