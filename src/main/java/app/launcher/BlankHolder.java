/*
 * Holds no state; its only member is a public no-argument constructor.
 */
package app.launcher;

public final class BlankHolder {
    public BlankHolder() {}
}
