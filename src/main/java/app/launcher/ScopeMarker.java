/*
 * Empty marker interface that only inherits the members of ScopeBase.
 */
package app.launcher;

public interface ScopeMarker extends ScopeBase {
}
