/*
 * Marker interface that adds no members to SelectionState.
 */
package app.launcher;

public interface Marker7 extends SelectionState {}
