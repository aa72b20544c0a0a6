/*
 * Static equality checks: a String overload that uses Kotlin's null-safe equality and a
 * short-array overload that compares contents.
 */
package app.launcher;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** Equality helpers: kotlin's Intrinsics.areEqual and contentEquals on arrays. */
public final class Objects_intrinsics {
    private Objects_intrinsics() {
    }

    public static boolean contentEquals(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Arrays.equals treats two nulls as equal and compares element by element, so arrays with
     * equal contents match.
     */
    public static boolean contentEquals(short[] a, short[] b) {
        return Arrays.equals(a, b);
    }
}
