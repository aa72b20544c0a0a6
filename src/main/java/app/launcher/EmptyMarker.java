/*
 * Marker interface with no declared methods, constants or nested types.
 */
package app.launcher;

public interface EmptyMarker {
}
