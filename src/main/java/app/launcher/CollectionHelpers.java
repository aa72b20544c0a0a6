package app.launcher;

import java.util.Collection;

/** Kotlin's Iterable.collectionSizeOrDefault: the size where it is known, else the default. */
public final class CollectionHelpers {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
