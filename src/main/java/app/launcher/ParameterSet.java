package app.launcher;

/** Marker for read-only Kotlin collection types (kotlin's KMappedMarker). */
public interface ParameterSet {
}
