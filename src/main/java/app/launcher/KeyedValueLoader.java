package app.launcher;

public final class KeyedValueLoader extends SuspendLambdaBase implements ScopedAction {
    public final String sink;

    public final IconPackRepository repository;

    public KeyedValueLoader(
            IconPackRepository repository,
            final String sink,
            final SuspendContinuation completion) {
        super(2, completion);
        this.repository = repository;
        this.sink = sink;
    }

    @Override
    public final SuspendContinuation create(final SuspendContinuation completion, final Object value) {
        return new KeyedValueLoader(repository, sink, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultChecks.throwOnFailure(result);
        return repository.findIconPack(sink);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final TaskScope scope = (TaskScope) p1;
        final SuspendContinuation completion;
        completion = (SuspendContinuation) p2;
        return ((KeyedValueLoader) create(completion, scope))
                .invokeSuspend(UnitResult.context);
    }
}
