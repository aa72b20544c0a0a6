package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A Koin scope as the Java modules see it: resolves definitions from the real
 * {@link Scope}, and for the root scope also loads modules into its Koin.
 */
public final class Injector {
    // Root scopes of the containers created so far, to hand definitions the same wrapper.
    private static final WeakHashMap<Scope, Injector> ROOTS = new WeakHashMap<>();

    public final Scope scope;
    public final DefinitionRegistry owner;
    public final Logger joiner;

    public Injector(Scope scope, DefinitionRegistry owner) {
        this.scope = scope;
        this.owner = owner;
        this.joiner = scope.getLogger();
        if (scope.isRoot()) {
            synchronized (ROOTS) {
                ROOTS.put(scope, this);
            }
        }
    }

    /** The wrapper of a scope that Koin hands to a definition. */
    public static Injector of(Scope scope) {
        synchronized (ROOTS) {
            Injector injector = ROOTS.get(scope);
            if (injector == null) {
                Injector root = ROOTS.get(scope.getKoin().getScopeRegistry().getRootScope());
                injector = new Injector(scope, root.owner);
            }
            return injector;
        }
    }

    public Object get(KClass<?> type, Qualifier qualifier, Function0 parameters) {
        return scope.get(type, qualifier, parameters);
    }

    public Object resolve(KClass<?> type, Qualifier qualifier, Function0 parameters) {
        return get(type, qualifier, parameters);
    }

    /** Koin.loadModules: the modules' definitions become resolvable in this Koin. */
    public void install(List<RegistrationSession> modules, boolean allowOverride, boolean createEagerInstances) {
        List<Module> loaded = new ArrayList<>(modules.size());
        for (RegistrationSession session : modules) {
            session.indexOptions();
            loaded.add(session.module);
        }
        scope.getKoin().loadModules(loaded, allowOverride, createEagerInstances);
    }
}
