package app.launcher;

import org.koin.core.KoinApplication;

/** A new Koin application (KoinApplication.init), with its container. */
public final class KoinStarter extends SetupState {
    public final DependencyContainer container;

    public KoinStarter() {
        this(new DependencyContainer(KoinApplication.Companion.init()));
    }

    private KoinStarter(DependencyContainer container) {
        // A new KoinApplication allows overrides.
        super(container.context.rootScope, true);
        this.container = container;
    }
}
