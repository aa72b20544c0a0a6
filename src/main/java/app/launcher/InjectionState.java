package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Koin's bean definition of one type in the root scope: kind 1 single, 2 factory, 3 scoped.
 * The real {@link BeanDefinition} calls back here, so the launcher's definition gets the
 * {@link Injector} of the scope.
 */
public final class InjectionState implements Function2<Scope, ParametersHolder, Object> {
    public final KClass<?> type;
    public final Function2 action;
    public final int kind;
    public final BeanDefinition<Object> definition;

    // The bound (secondary) types; the modules add them under these names.
    public List dependencies = Collections.emptyList();
    public List items = Collections.emptyList();
    public List bindings = Collections.emptyList();
    public List entries = Collections.emptyList();
    public List modules = Collections.emptyList();
    // Created when the module is loaded (createdAtStart).
    public boolean singleton;

    public InjectionState(KClass<?> type, Function2 action, int kind) {
        this.type = type;
        this.action = action;
        this.kind = kind;
        Kind beanKind = kind == 1 ? Kind.Singleton : kind == 2 ? Kind.Factory : Kind.Scoped;
        this.definition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), type, null, this,
                beanKind, Collections.emptyList());
    }

    /** The bound types under all their names, without repeats. */
    public List<KClass<?>> secondaryTypes() {
        LinkedHashSet<KClass<?>> types = new LinkedHashSet<>();
        types.addAll(dependencies);
        types.addAll(items);
        types.addAll(bindings);
        types.addAll(entries);
        types.addAll(modules);
        return new ArrayList<>(types);
    }

    /** Copies the options set on this state into the real definition. */
    public void applyOptions() {
        definition.setSecondaryTypes(secondaryTypes());
        if (singleton) {
            definition.set_createdAtStart(true);
        }
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // The launcher's definitions take no parameters: they only cast the second argument.
        return action.invoke(Injector.of(scope), null);
    }
}
