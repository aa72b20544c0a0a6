/*
 * Adds every element of an Iterable to a Java Collection through Kotlin's CollectionsKt.addAll.
 */
package app.launcher;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableCollection.addAll(Iterable). */
public final class MutableCollectionHelpers {
    /**
     * True when at least one element changed the collection; an empty Iterable gives false.
     */
    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
