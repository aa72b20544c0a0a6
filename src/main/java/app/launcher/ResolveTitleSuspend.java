/*
 * Suspend block that yields a display title for an icon key. The title is taken from the target
 * the controller resolves for the key, or from the key's own label when there is no target or its
 * title is null.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ResolveTitleSuspend extends SuspendBlock implements BinaryFunction {
    public final IconKey key;
    public final ManagedProfileController controller;

    public ResolveTitleSuspend(ManagedProfileController managedProfileController, IconKey detailsRecord, Continuation continuation) {
        super(2, continuation);
        this.controller = managedProfileController;
        this.key = detailsRecord;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ResolveTitleSuspend(this.controller, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh copy bound to the given continuation, and that copy's body then
        // runs at once with Unit as the resumed value.
        return ((ResolveTitleSuspend) create((Continuation) continuation, (TaskScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume value that carries a failure is rethrown here, before any lookup is done.
        ResultChecks.throwOnFailure(result);
        IconTarget target = this.controller.resolveTarget(this.key);
        String title = target != null ? target.title : null;
        return title == null ? this.key.label : title;
    }
}
