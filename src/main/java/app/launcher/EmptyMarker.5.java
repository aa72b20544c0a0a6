/*
 * A final class with no state or behavior beyond its construction.
 */
package app.launcher;

public final class EmptyMarker {
    public EmptyMarker() {
        super();
    }
}
