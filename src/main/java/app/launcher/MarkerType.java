/*
 * Empty interface used to tag marker types.
 */
package app.launcher;

public interface MarkerType {
}
