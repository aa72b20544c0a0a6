package app.launcher;

public final class ScreenBinding {
    public final ColorTransform host;
    public final ScreenController keys;
    public final EmptyMarker dataSource;
    public final HomeScrollViewModel screenKey;

    public ScreenBinding(ColorTransform host, ScreenController keys,
                         EmptyMarker dataSource, HomeScrollViewModel screenKey) {
        this.host = host;
        this.keys = keys;
        this.dataSource = dataSource;
        this.screenKey = screenKey;
    }
}
