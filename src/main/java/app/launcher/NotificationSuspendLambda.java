/*
 * Two-argument suspend lambda whose body builds a SoundEffects for the controller's context.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationSuspendLambda extends SuspendLambda implements ScopedAction {
    public final FabIconController controller;

    public NotificationSuspendLambda(FabIconController fabIconController, Continuation continuation) {
        super(2, continuation);
        this.controller = fabIconController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new NotificationSuspendLambda(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the incoming result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        return new SoundEffects(this.controller.context);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke casts the scope, uses create to build a fresh copy bound to the given
        // continuation, and runs it with Unit.
        return ((NotificationSuspendLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
