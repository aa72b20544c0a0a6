package app.launcher;

import org.koin.core.context.GlobalContext;

/** GlobalContext's started container and the lock it is set under. */
public final class ApiKeyBuilder {
    public static final Object lock = GlobalContext.INSTANCE;
    public static DependencyContainer container;
}
