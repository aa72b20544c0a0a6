/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.launcher;

public final class IconThemeMarker {}
