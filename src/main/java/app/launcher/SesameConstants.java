/*
 * Declares an empty final class with no members, constants or behavior.
 */
package app.launcher;

public final class SesameConstants {
}
