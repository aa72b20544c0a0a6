/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package app.launcher;

public interface Callback {
}
