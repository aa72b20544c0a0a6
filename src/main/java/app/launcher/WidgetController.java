/*
 * Holds seven services passed to its constructor, each in a public final field named like its
 * parameter. The class has no logic of its own, so anything that needs these services reads them
 * from this object once it is built.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class WidgetController implements Tiles {
    public final DetailsRef detailsRef;
    public final TextSource textSource;
    public final ResourceCallback resourceCallback;
    public final ProfileCoordinator profileCoordinator;
    public final SearchHandler searchHandler;
    public final BackgroundScope backgroundScope;
    public final SettingsBase settingsBase;

    /**
     * Each argument is stored as given, with no null check, so a null passed here stays null in
     * the matching field.
     */
    public WidgetController(DetailsRef detailsRef, TextSource textSource, ResourceCallback resourceCallback, ProfileCoordinator profileCoordinator, SearchHandler searchHandler, BackgroundScope backgroundScope, SettingsBase settingsBase) {
        this.detailsRef = detailsRef;
        this.textSource = textSource;
        this.resourceCallback = resourceCallback;
        this.profileCoordinator = profileCoordinator;
        this.searchHandler = searchHandler;
        this.backgroundScope = backgroundScope;
        this.settingsBase = settingsBase;
    }
}
