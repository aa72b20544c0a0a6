/*
 * An abstract base with no members, usable only as a common supertype.
 */
package app.launcher;

public abstract class StateMarker {
    public StateMarker() {
        super();
    }
}
