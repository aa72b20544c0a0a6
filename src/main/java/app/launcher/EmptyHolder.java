/*
 * An empty final class with no fields, methods or state.
 */
package app.launcher;

public final class EmptyHolder {}
