/*
 * Groups five dependencies into one immutable object so they can be passed together wherever
 * AssistantDeps is expected.
 */
package app.launcher;

public final class ReportBundle implements AssistantDeps {
    public final DownloadIndexProvider report;
    public final AppContextHolder session;
    public final ActionRegistry device;
    public final Colors logs;
    public final Marker15 events;

    /**
     * Stores each argument as given without checks, so any field may be null.
     */
    public ReportBundle(DownloadIndexProvider downloadIndexProvider, AppContextHolder appContextHolder, ActionRegistry actionRegistry, Colors Colors, Marker15 Marker15) {
        this.report = downloadIndexProvider;
        this.session = appContextHolder;
        this.device = actionRegistry;
        this.logs = Colors;
        this.events = Marker15;
    }
}
