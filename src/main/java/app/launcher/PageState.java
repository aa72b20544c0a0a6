/*
 * Groups seven dependencies into one object, so they pass as a single argument; the fields cannot
 * be reassigned.
 */
package app.launcher;

/** What the home list's controller hands the search screen it opens (ScreenConfig's dependencies). */
public final class PageState {
    public final Client database;
    public final MulticastTransport layout;
    public final SettingsBase settings;
    public final Payload context;
    public final Analytics analytics;
    public final ToolbarHost images;
    public final SettingsStore module;

    /**
     * The field names do not follow the types, for example database is a Client and context a
     * Payload.
     */
    public PageState(Client database, MulticastTransport layout, SettingsBase settings, Payload context, Analytics analytics, ToolbarHost images, SettingsStore module) {
        this.database = database;
        this.layout = layout;
        this.settings = settings;
        this.context = context;
        this.analytics = analytics;
        this.images = images;
        this.module = module;
    }
}
