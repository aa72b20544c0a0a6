package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class IconsProvider implements Marker7 {
    public final Analytics analytics;

    public IconsProvider(Analytics analytics) {
        this.analytics = analytics;
    }
}
