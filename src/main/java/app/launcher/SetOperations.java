package app.launcher;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's Set.plus(Iterable): the union, in the order of the first set then the second. */
public final class SetOperations {
    public static Set combine(Set first, Set second) {
        return SetsKt.plus(first, (Iterable) second);
    }
}
