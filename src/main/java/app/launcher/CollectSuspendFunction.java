/*
 * Coroutine lambda of arity two that returns the sorted items of the owner's repository, reached
 * through the feed repository cast to AppList. invoke builds a fresh copy bound to the given
 * continuation through create, then runs it once with Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CollectSuspendFunction extends SuspendLambda implements ScopedAction {

    public final AppDrawerController owner;

    public CollectSuspendFunction(final AppDrawerController appDrawerController, final Continuation continuation) {
        super(2, continuation);
        this.owner = appDrawerController;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object obj) {
        return new CollectSuspendFunction(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // A failed resume result is rethrown before the repository is touched.
        ResultKt.throwOnFailure(obj);
        return ((AppList) this.owner.feedRepository).repository.getSortedItems();
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The scope arrives as the first argument and the continuation as the second, but create
        // takes them in the reverse order.
        return ((CollectSuspendFunction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
