package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list. */
public final class Utils {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
}
