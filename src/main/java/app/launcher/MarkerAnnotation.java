/*
 * An annotation with no members, usable only as a marker.
 */
package app.launcher;

public @interface MarkerAnnotation {
}
