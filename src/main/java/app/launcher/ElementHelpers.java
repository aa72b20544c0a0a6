/*
 * Java wrappers over Kotlin's single() and first().
 */
package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's single() and first() on collections. */
public final class ElementHelpers {

    /**
     * Throws unless there is exactly one element.
     */
    public static <T> T single(Iterable<? extends T> elements) {
        return CollectionsKt.single(elements);
    }

    /**
     * Throws on an empty list.
     */
    public static <T> T first(List<? extends T> elements) {
        return CollectionsKt.first(elements);
    }
}
