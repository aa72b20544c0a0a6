/*
 * Final class implementing MarkerType with no members of its own.
 */
package app.launcher;

public final class NullTarget implements MarkerType {
}
