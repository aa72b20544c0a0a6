package app.launcher;

/** What the container binds under {@link ThemeStore} (ObjectFactory kind 15): the services it is handed. */
public final class DefaultThemeStore implements ThemeStore {
    public final DockState dockState;
    public final Engine engine;
    public final ActionErrorSink errorSink;
    public final RequestFactory requestFactory;

    public DefaultThemeStore(DockState dockState, Engine engine, ActionErrorSink errorSink, RequestFactory requestFactory) {
        this.dockState = dockState;
        this.engine = engine;
        this.errorSink = errorSink;
        this.requestFactory = requestFactory;
    }
}
