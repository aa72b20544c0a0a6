/*
 * A final class that declares no members and no constructor arguments.
 */
package app.launcher;

public final class MessageCompanion {
}
