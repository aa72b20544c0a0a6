/*
 * Final class with no fields or methods, so it holds no state.
 */
package app.launcher;

public final class IconShapeCompanion {
}
