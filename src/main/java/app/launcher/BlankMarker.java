/*
 * An empty final class with no fields, methods or declared constructor.
 */
package app.launcher;

public final class BlankMarker {
}
