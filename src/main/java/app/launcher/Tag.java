/*
 * Declares an empty marker interface with no methods or constants.
 */
package app.launcher;

public interface Tag {
}
