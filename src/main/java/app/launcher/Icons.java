/*
 * Holds the app component it was built with and does nothing else.
 */
package app.launcher;

/** The app component's icons. */
public final class Icons {
    public final AppComponent appComponent;

    public Icons(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
