package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class RequestProvider {
    public final AppScope appScope;
    public final ThemeHolder themeHolder;

    public RequestProvider(AppScope appScope, ThemeHolder themeHolder) {
        this.appScope = appScope;
        this.themeHolder = themeHolder;
    }
}
