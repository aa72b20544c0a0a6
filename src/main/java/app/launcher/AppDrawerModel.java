/*
 * Bundles seven services as public final fields, each set once from the matching constructor
 * argument, so code holding the model reads them directly; the class declares no methods and calls
 * none of them.
 */
package app.launcher;

/** The app drawer's model: dock, apps list, errors and usage. */
public final class AppDrawerModel {
    public final DockState dockState;
    public final AppListSource appListSource;
    public final NonFatalErrorSink nonFatalErrorSink;
    public final MulticastTransport multicastTransport;
    public final SettingsBase settingsBase;
    public final Client client;
    public final UsageTracker usageTracker;

    /**
     * Each argument is stored as passed into the field of the same name, with no check, so a null
     * argument leaves that field null.
     */
    public AppDrawerModel(
            DockState dockState,
            AppListSource appListSource,
            NonFatalErrorSink nonFatalErrorSink,
            MulticastTransport multicastTransport,
            SettingsBase settingsBase,
            Client client,
            UsageTracker usageTracker) {
        this.dockState = dockState;
        this.appListSource = appListSource;
        this.nonFatalErrorSink = nonFatalErrorSink;
        this.multicastTransport = multicastTransport;
        this.settingsBase = settingsBase;
        this.client = client;
        this.usageTracker = usageTracker;
    }
}
