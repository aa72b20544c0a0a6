/*
 * Predicate over StandingPin objects whose test returns false for every kind, so a filter using it
 * keeps no elements.
 */
package app.launcher;

import java.util.function.Predicate;

public final class ItemKindFilter implements Predicate {
    public final int kind;

    public ItemKindFilter(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Every branch casts obj to StandingPin, so any other type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                StandingPin pin = (StandingPin) obj;
                // The value is read but not used.
                int value = PinConfig.defaultValue;
                return false;
            }
            case 1: {
                StandingPin pin = (StandingPin) obj;
                int value = PinConfig.defaultValue;
                return false;
            }
            // Covers every kind other than 0 and 1.
            default: {
                StandingPin pin = (StandingPin) obj;
                return false;
            }
        }
    }
}
