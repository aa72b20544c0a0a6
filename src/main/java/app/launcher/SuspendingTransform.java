/*
 * Suspend block run in a CoroutineScope: invoke makes a fresh copy bound to the given continuation
 * through create and starts it with Unit. invokeSuspend first passes the incoming value to
 * ResultKt.throwOnFailure, then loads the stored entry from the collector's lookupKey, cast to
 * AppList.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendingTransform extends SuspendLambda implements ScopedAction {

    public final TileCollector collector;

    public final CacheEntry entry;

    public SuspendingTransform(TileCollector tileCollector, CacheEntry entry, Continuation continuation) {
        super(2, continuation);
        this.collector = tileCollector;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SuspendingTransform(this.collector, this.entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call runs on a new instance, so repeated invocations do not share the continuation
        // state of earlier runs.
        return ((SuspendingTransform) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return ((AppList) this.collector.lookupKey).loadEntry(this.entry);
    }
}
