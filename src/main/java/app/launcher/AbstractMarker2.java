/*
 * Declares an empty abstract class that carries no fields or methods.
 */
package app.launcher;

public abstract class AbstractMarker2 {}
