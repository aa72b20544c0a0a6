package app.launcher;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * One Koin application for the Java side: its real Koin, its instance registry and its scope
 * registry. Started, it is the Koin of {@link GlobalContext}, so Kotlin's inject() and get()
 * resolve the same definitions.
 */
public final class DependencyContainer implements Koin, DiContainer {
    public final KoinApplication application;
    public final org.koin.core.Koin koin;
    public final DefinitionRegistry lazy;
    // The scope registry, under the names the files read.
    public final ScopeRegistry context;
    public final ScopeRegistry scopeRegistry;
    public final ScopeRegistry registry;

    public DependencyContainer(KoinApplication application) {
        this.application = application;
        this.koin = application.getKoin();
        this.lazy = new DefinitionRegistry(this);
        this.context = new ScopeRegistry(new Injector(koin.getScopeRegistry().getRootScope(), lazy));
        this.scopeRegistry = context;
        this.registry = context;
    }

    /** GlobalContext.startKoin: registers the application and creates the eager instances. */
    public void start() {
        GlobalContext.INSTANCE.startKoin(application);
    }

    /** GlobalContext.stopKoin: closes the Koin and forgets it. */
    @Override
    public void close() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
