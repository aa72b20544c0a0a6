/*
 * Holds one value built with (0, 3) and exposes it under two names, with INSTANCE aliasing
 * PurchaseConfig. Every TrialStatusNone compares equal to every other and all share one constant
 * hash code, so identity never affects equality or hashing.
 */
package app.launcher;

public final class TrialStatusNone extends ItemTouchCallback {
    public static final TrialStatusNone PurchaseConfig = new TrialStatusNone(0, 3);
    public static final TrialStatusNone INSTANCE = PurchaseConfig;

    @Override
    public final String toString() {
        return "NotSupported";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrialStatusNone)) return false;
        // Every TrialStatusNone is equal to every other, whatever values were passed to its
        // constructor.
        return true;
    }

    @Override
    public final int hashCode() {
        return 841803939;
    }

    public TrialStatusNone(int i, int i1) {
        super(i, i1);
    }
}
