/*
 * A two-argument coroutine body bound to a Badges instance. invoke builds a fresh copy through
 * create and runs invokeSuspend on it, which returns Counter.count for that instance's context and
 * footer.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ObserverContinuation extends SuspendLambda implements ScopedAction {
    public final Badges scope;

    public ObserverContinuation(Badges badges, Continuation continuation) {
        super(2, continuation);
        this.scope = badges;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ObserverContinuation(this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The first argument is only cast to CoroutineScope. The copy is resumed with Unit.
        return ((ObserverContinuation) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure first, so counting runs only after that
        // call returns.
        BuildersKt.throwOnFailure(obj);
        Badges badges = this.scope;
        return Counter.count(badges.context, badges.footer);
    }
}
