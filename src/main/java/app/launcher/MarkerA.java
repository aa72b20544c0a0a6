/*
 * Declares an empty marker type with no members to implement.
 */
package app.launcher;

public interface MarkerA {}
