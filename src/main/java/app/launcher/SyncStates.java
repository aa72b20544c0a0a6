/*
 * Shared HingeType constants NONE and PENDING, both built with argument 2.
 */
package app.launcher;

abstract public class SyncStates {
    public static final HingeType NONE = new HingeType("NONE", 2);
    public static final HingeType PENDING = new HingeType("PENDING", 2);
}
