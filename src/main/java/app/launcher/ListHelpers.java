package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name ItemRepository uses. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The first count items of the list that are not null (the empty slots of an array list are skipped). */
    public static <T> List<T> partition(List<? extends T> items, int count) {
        return CollectionsKt.take(CollectionsKt.filterNotNull(items), count);
    }
}
