/*
 * Final class with no members, so it holds no state or behaviour.
 */
package app.launcher;

public final class Marker {
}
