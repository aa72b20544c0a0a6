/*
 * An empty final class that declares no fields or methods.
 */
package app.launcher;

public final class EmptyPlaceholder2 {}
