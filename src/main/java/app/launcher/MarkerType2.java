/*
 * Declares an interface with no members that only extends MarkerBase.
 */
package app.launcher;

public interface MarkerType2 extends MarkerBase {}
