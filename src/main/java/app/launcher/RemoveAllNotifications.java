/*
 * Runs one account action on a purchase repository when invoked from a coroutine scope. invoke
 * creates a copy bound to the continuation, runs invokeSuspend, and returns Unit whatever that
 * call returns. The body hands the work to the repository's dispatcher instead of doing it inline.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveAllNotifications extends SuspendLambda implements ScopedAction {
    public final ProPurchaseManager repository;

    public RemoveAllNotifications(ProPurchaseManager proPurchaseManager, Continuation continuation) {
        super(2, continuation);
        this.repository = proPurchaseManager;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RemoveAllNotifications(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The repository comes from the manager's getChannel result; the same instance is passed
        // to the action and supplies the dispatcher.
        PurchaseRepository purchaseRepository = (PurchaseRepository) this.repository.getChannel();
        AccountActionFunction accountActionFunction = new AccountActionFunction(purchaseRepository, 0);
        Objects2.dispatch(purchaseRepository.dispatcher, accountActionFunction);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RemoveAllNotifications removeAllNotifications = (RemoveAllNotifications) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        removeAllNotifications.invokeSuspend(unit);
        return unit;
    }
}
