/*
 * Runs a refresh as a two-argument suspend lambda: it sets the state's priority mode to 1, then
 * calls refresh, and returns Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspend extends SuspendLambda implements ScopedAction {
    public final RefreshState state;

    public RefreshSuspend(RefreshState refreshState, Continuation continuation) {
        super(2, continuation);
        this.state = refreshState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RefreshSuspend(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RefreshState state = this.state;
        // Set before refresh so that refresh sees the new mode.
        state.priorityMode = 1;
        state.refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always returns Unit, whatever invokeSuspend yields.
        RefreshSuspend coroutine = (RefreshSuspend) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
