/*
 * Empty final class, declaring no fields, constructors or methods.
 */
package app.launcher;

public final class IconPackCompanion {
}
