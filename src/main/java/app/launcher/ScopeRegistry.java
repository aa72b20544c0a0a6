package app.launcher;

/** Koin's scope registry: its root scope, under the names the files read. */
public final class ScopeRegistry {
    public final Injector rootScope;
    public final Injector injector;
    public final Injector locator;

    public ScopeRegistry(Injector rootScope) {
        this.rootScope = rootScope;
        this.injector = rootScope;
        this.locator = rootScope;
    }
}
