package app.launcher;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a read-only collection seen from Java (KMappedMarker). */
public interface MapBase extends KMappedMarker {
}
