/*
 * Empty abstract base with no members; subclasses supply everything.
 */
package app.launcher;

public abstract class SortsBase {
}
