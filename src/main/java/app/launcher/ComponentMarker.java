/*
 * Empty marker interface that only inherits the members of ComponentBase.
 */
package app.launcher;

public interface ComponentMarker extends ComponentBase {
}
