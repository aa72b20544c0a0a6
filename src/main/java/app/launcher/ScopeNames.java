package app.launcher;

import org.koin.core.registry.ScopeRegistry;

/** The qualifier of Koin's root scope ("_root_"). */
public final class ScopeNames {
    public static final ServiceName serviceName = new ServiceName(ScopeRegistry.Companion.getRootScopeQualifier());
}
