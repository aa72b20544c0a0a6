/*
 * Pending step tied to a StepHandler: dispatch removes it from the handler's primary list when
 * kind is 0, or from its secondary list for any other kind, then completes the deferred with Unit
 * so awaiting coroutines resume.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

public final class DispatchStep {
    public final int kind;
    public final StepHandler handler;
    public final CompletableDeferred callback;

    public DispatchStep(StepHandler listenerHolder, CompletableDeferred event, int kind) {
        this.kind = kind;
        this.handler = listenerHolder;
        this.callback = event;
    }

    public final void dispatch() {
        switch (kind) {
            case 0:
                // Removal comes before completion, so code resumed through the deferred no longer
                // finds this step in the handler's list.
                handler.primarySteps.remove(this);
                Unit unit = Unit.INSTANCE;
                callback.complete(unit);
                break;
            default:
                handler.secondarySteps.remove(this);
                Unit unit1 = Unit.INSTANCE;
                callback.complete(unit1);
                break;
        }
    }
}
