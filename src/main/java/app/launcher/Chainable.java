/*
 * Contract for objects that can produce a copy of themselves, typed as Chainable.
 */
package app.launcher;

public interface Chainable {
    Chainable copy();
}
