package app.launcher;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString on an array, with its default-argument mask (see CollectionUtils.joinToString). */
public final class ArrayJoiner {
    private ArrayJoiner() {
    }

    public static <T> String join(T[] items, CharSequence separator, Function1 transform, int mask) {
        return CollectionUtils.joinToString(Arrays.asList(items), separator, "", "", transform, mask);
    }
}
