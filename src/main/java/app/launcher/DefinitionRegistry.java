package app.launcher;

import java.util.Map;

import org.koin.core.instance.InstanceFactory;

/** Koin's instance registry: every loaded definition by index key. */
public final class DefinitionRegistry {
    public final DependencyContainer koin;
    public final Map<String, InstanceFactory<?>> entries;

    public DefinitionRegistry(DependencyContainer koin) {
        this.koin = koin;
        this.entries = koin.koin.getInstanceRegistry().getInstances();
    }

    /** InstanceRegistry.saveMapping: declares a definition in the running Koin. */
    public static void register(DefinitionRegistry registry, boolean allowOverride, String key, Binding binding) {
        registry.koin.koin.getInstanceRegistry().saveMapping(allowOverride, key, binding, false);
    }
}
