/*
 * Calls CoreSetup.context() once, when the JVM first initializes this class.
 */
package app.launcher;

public final class Startup implements Startable {
    static {
        CoreSetup.context();
    }
}
