package app.launcher;

/** What loading an app's icon needs: the icon tables, the icon pack source, the icon shape and the installed apps. */
public final class AppContext {
    public final AppDao2 appDao;
    public final Events iconFactoryProvider;
    public final EmptyMarker13 iconPackRepository;
    public final Callback2 customIconDao;
    public final AppSettings reshapeSettings;
    public final LauncherSettings launcherApps;

    public AppContext(AppDao2 appDao, Events iconFactoryProvider, EmptyMarker13 iconPackRepository,
            Callback2 customIconDao, AppSettings reshapeSettings, LauncherSettings launcherApps) {
        this.appDao = appDao;
        this.iconFactoryProvider = iconFactoryProvider;
        this.iconPackRepository = iconPackRepository;
        this.customIconDao = customIconDao;
        this.reshapeSettings = reshapeSettings;
        this.launcherApps = launcherApps;
    }
}
