/*
 * Empty final class with no state, so its instances differ only by identity.
 */
package app.launcher;

public final class Token {
}
