/*
 * Supplies a value on demand through one untyped getter.
 */
package app.launcher;

public interface ValueProvider {
    public abstract Object get();
}
