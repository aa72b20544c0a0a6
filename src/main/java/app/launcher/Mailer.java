/*
 * Declares an interface with no members of its own that only combines the two interfaces it
 * extends.
 */
package app.launcher;

public interface Mailer extends EmptyMarker13, AppIconLoadMarker {
}
