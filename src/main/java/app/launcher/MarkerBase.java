/*
 * A memberless interface; a type implementing it needs no extra methods.
 */
package app.launcher;

public interface MarkerBase {
}
