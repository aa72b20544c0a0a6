package app.launcher;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** Kotlin's in-place collection helpers under the names the files use; the work is CollectionUtils'. */
public final class ListAppender {
    private ListAppender() {
    }

    public static boolean appendAll(Collection target, Iterable items) {
        return CollectionUtils.addAll(target, items);
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionUtils.addAll(target, items);
    }

    /** Removes the items for which the predicate answers removeMatching. */
    public static boolean removeIf(Iterable items, Function1 predicate, boolean removeMatching) {
        return CollectionUtils.removeAll(items, predicate, removeMatching);
    }

    public static boolean applyHandler(Iterable items, Function1 predicate, boolean removeMatching) {
        return CollectionUtils.removeAll(items, predicate, removeMatching);
    }
}
