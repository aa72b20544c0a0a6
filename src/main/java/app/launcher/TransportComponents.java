package app.launcher;

/** The components that move icons and items between the launcher's stores. */
public final class TransportComponents {
    public final AppEnvironment appEnvironment;
    public final Marker20 marker20;
    public final IconSource iconSource;
    public final IconCache iconCache;
    public final TaskDispatcher taskDispatcher;
    public final Uploader uploader;
    public final AppScope appScope;
    public final ActionJobQueue actionJobQueue;

    public TransportComponents(
            AppEnvironment appEnvironment,
            Marker20 marker20,
            IconSource iconSource,
            IconCache iconCache,
            TaskDispatcher taskDispatcher,
            Uploader uploader,
            AppScope appScope,
            ActionJobQueue actionJobQueue) {
        this.appEnvironment = appEnvironment;
        this.marker20 = marker20;
        this.iconSource = iconSource;
        this.iconCache = iconCache;
        this.taskDispatcher = taskDispatcher;
        this.uploader = uploader;
        this.appScope = appScope;
        this.actionJobQueue = actionJobQueue;
    }
}
