/*
 * Exposes the shared Constants2 instance as the interface constant Companion.
 */
package app.launcher;

public interface Defaults {
    Constants2 Companion = Constants2.INSTANCE;
}
