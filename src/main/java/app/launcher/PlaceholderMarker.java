/*
 * Interface that declares no methods, so it serves only as a type.
 */
package app.launcher;

public interface PlaceholderMarker {
}
