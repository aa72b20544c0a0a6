/*
 * An enum whose only constant is DEFAULT.
 */
package app.launcher;

public enum ConfigKind {
    DEFAULT
}
