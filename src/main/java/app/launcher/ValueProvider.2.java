/*
 * Supplies one value on demand through get, which takes no arguments.
 */
package app.launcher;

public interface ValueProvider {
    Object get();
}
