/*
 * Wraps the icon-pack lookup for one key as a two-argument suspend lambda. Each invoke call
 * creates a fresh copy bound to the given continuation and runs invokeSuspend on it. That step
 * rethrows any failure carried in the resumed result and then asks the repository for the pack
 * named by sink.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class KeyedValueLoader extends SuspendLambdaBase implements ScopedAction {
    public final String sink;

    public final IconPackRepository repository;

    public KeyedValueLoader(
            IconPackRepository repository,
            final String sink,
            final Continuation completion) {
        // The 2 gives the lambda's arity, matching the scope and continuation taken by invoke.
        super(2, completion);
        this.repository = repository;
        this.sink = sink;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        // The value argument is ignored, so each copy reuses the same repository and key.
        return new KeyedValueLoader(repository, sink, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Throws when result carries a failure, so a failed resume never reaches the lookup.
        ResultChecks.throwOnFailure(result);
        return repository.findIconPack(sink);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final TaskScope scope = (TaskScope) p1;
        final Continuation completion;
        completion = (Continuation) p2;
        // The scope is cast but not used; only the continuation reaches the new copy.
        return ((KeyedValueLoader) create(completion, scope))
                .invokeSuspend(Unit.INSTANCE);
    }
}
