package app.launcher;

/** The app icon size from the settings body and search. */
public final class AppIconSize implements Toasts {
    public final Body body;
    public final SearchHandler searchHandler;

    public AppIconSize(Body body, SearchHandler searchHandler) {
        this.body = body;
        this.searchHandler = searchHandler;
    }
}
