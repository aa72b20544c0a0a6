/*
 * Mutable holder for one boolean flag, false until set.
 */
package app.launcher;

public final class EnabledFlag {
    public boolean enabled;
}
