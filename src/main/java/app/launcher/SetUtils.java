package app.launcher;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's setOf(vararg): a read-only set keeping the order of the elements. */
public final class SetUtils {

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
