/*
 * Declares an empty final class that holds no state or methods.
 */
package app.launcher;

public final class UnusedMarker {
}
