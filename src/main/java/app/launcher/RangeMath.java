/*
 * Clamps an int into min..max. coerceIn throws when min exceeds max.
 */
package app.launcher;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn for ints. */
public final class RangeMath {

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
