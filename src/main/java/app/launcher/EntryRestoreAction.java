/*
 * A coroutine body that sets the entry's removed flag back to false. invoke makes a copy through
 * create and runs invokeSuspend with Unit straight away. There is no suspension point, so one call
 * completes it.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The launcher app of the entry's package went: the entry shows again. */
public final class EntryRestoreAction extends SuspendLambdaBase implements Function2 {
    public final ManagedProfileController controller;
    public final LauncherEntry entry;

    public EntryRestoreAction(ManagedProfileController controller, LauncherEntry entry, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EntryRestoreAction(this.controller, this.entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EntryRestoreAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Clearing the flag repeats without harm: an entry that was never removed stays shown.
        this.entry.removed = false;
        return Unit.INSTANCE;
    }
}
