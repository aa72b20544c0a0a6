/*
 * Declares an empty interface with no methods or constants.
 */
package app.launcher;

public interface MarkerInterface {
}
