/*
 * Declares Clock, an interface with no members of its own.
 */
package app.launcher;

public interface Clock {
}
