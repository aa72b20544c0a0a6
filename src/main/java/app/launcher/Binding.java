/*
 * Adapts Koin's instance factories. The constructor picks a delegate from the definition's kind,
 * and every lookup, creation check and drop is forwarded to that delegate, so this class keeps no
 * instances itself.
 */
package app.launcher;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.scope.Scope;

/** Koin's instance factory of a definition: one instance (single, scoped) or a new one per call (factory). */
public final class Binding extends InstanceFactory<Object> {
    public final InjectionState state;
    public final InstanceFactory<Object> target;

    public Binding(InjectionState state) {
        // The same definition goes to the superclass and to the delegate.
        super(state.definition);
        this.state = state;
        // Kind 2 gets a new instance on each get. Every other kind, including unknown values,
        // shares one instance.
        this.target = state.kind == 2
                ? new FactoryInstanceFactory<>(state.definition)
                : new SingleInstanceFactory<>(state.definition);
    }

    @Override
    public Object get(ResolutionContext context) {
        return target.get(context);
    }

    @Override
    public boolean isCreated(ResolutionContext context) {
        return target.isCreated(context);
    }

    @Override
    public void drop(Scope scope) {
        target.drop(scope);
    }

    @Override
    public void dropAll() {
        target.dropAll();
    }
}
