/*
 * Implements a suspend lambda that takes a flow collector. create binds the collector to a fresh
 * copy, invoke runs it, and invokeSuspend is a two-state machine keyed by label. On the first run
 * it returns without emitting when the DAO's private-space check rejects the query. Otherwise it
 * emits the compiled statement and may suspend, resuming in state 1.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The body of {@link AbstractShortcutDao#observeShortcut}: emits the source's result when the query matches it. */
public final class ShortcutCollector extends SuspendLambda implements ScopedAction {
    public final AbstractShortcutDao dao;
    public final String query;
    public final String packageName;
    public Object collector;
    /**
     * Resumption state: 0 before the emit, 1 after it.
     */
    public int label;

    public ShortcutCollector(AbstractShortcutDao dao, String query, String packageName, Continuation continuation) {
        super(2, continuation);
        this.dao = dao;
        this.query = query;
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        ShortcutCollector body = new ShortcutCollector(this.dao, this.query, this.packageName, continuation);
        body.collector = value;
        return body;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ShortcutCollector) create((Continuation) continuation, collector)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                BuildersKt.throwOnFailure(result);
                // A query that fails the check ends the body with no emission.
                if (!this.dao.isPrivateSpaceMatch(this.query)) {
                    return Unit.INSTANCE;
                }
                // label is set before the call, so a resume after suspension lands in case 1.
                this.label = 1;
                Object emitted = ((SuspendInvoker) this.collector).invoke(this.dao.compileStatement(this.query), this);
                // When the emit suspends, the marker goes up to the caller and the coroutine
                // finishes later through case 1.
                if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emitted;
                }
                return Unit.INSTANCE;
            case 1:
                BuildersKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the machine was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
