/*
 * A coroutine body that asks, on the IO dispatcher, whether the App table already has a launcher
 * app for the entry's package, and marks the entry removed if it does. invoke builds a fresh copy
 * through create and runs invokeSuspend with Unit. label records the resume point: 0 before the
 * query, 1 after it.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Adding an entry to ManagedProfileController: it starts out removed when the App table already has a launcher app of its package. */
public final class EntryAddAction extends SuspendLambdaBase implements Function2 {
    public final ManagedProfileController controller;
    public final LauncherEntry entry;
    public int label;

    public EntryAddAction(ManagedProfileController controller, LauncherEntry entry, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EntryAddAction(this.controller, this.entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EntryAddAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before the call, so if withContext suspends, the resume lands in
                // case 1 with the query's Boolean as obj.
                this.label = 1;
                // the existence query of withMainContext, run on the IO dispatcher
                result = CoroutineBuilders.withContext(IoDispatcher.instance,
                        new PackageExistsQuery(this.controller, this.entry.packageName, null), this);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // A failed query arrives as a failure result and is rethrown here instead of being
                // read as a Boolean.
                ResultKt.throwOnFailure(obj);
                result = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A false answer leaves removed as it was, so an entry that is already removed stays
        // removed.
        if (((Boolean) result).booleanValue()) {
            this.entry.removed = true;
        }
        return Unit.INSTANCE;
    }
}
