package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class AppListBuilder implements ScreenTimeTracker {
    public final Profile appComponentContainer;
    public final AppListSource appListSource;
    public final AppListOrder appListOrder;

    public AppListBuilder(Profile appComponentContainer, AppListSource appListSource, AppListOrder appListOrder) {
        this.appComponentContainer = appComponentContainer;
        this.appListSource = appListSource;
        this.appListOrder = appListOrder;
    }
}
