package app.launcher;

import kotlin.jvm.internal.markers.KMutableCollection;

/** Kotlin's marker for a class that is a MutableCollection (FeedList). */
public interface FeedCollection extends KMutableCollection {
}
