/*
 * A marker interface: it declares no members for implementers.
 */
package app.launcher;

public interface ScopeBase {
}
