/*
 * Groups four collaborators, given once at construction, in final fields for passing around
 * together. It has no behavior of its own.
 */
package app.launcher;

public final class ScreenBinding {
    public final ColorScales host;
    public final ScreenController keys;
    public final EmptyMarker dataSource;
    public final HomeScrollViewModel screenKey;

    public ScreenBinding(ColorScales host, ScreenController keys,
                         EmptyMarker dataSource, HomeScrollViewModel screenKey) {
        this.host = host;
        this.keys = keys;
        this.dataSource = dataSource;
        this.screenKey = screenKey;
    }
}
