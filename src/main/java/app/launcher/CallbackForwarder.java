/*
 * Adapts a PendingContinuation to LifecycleCallbacks: applyDefaults completes the target with
 * Unit.INSTANCE, and the other three callbacks do nothing.
 */
package app.launcher;

import kotlin.Unit;

public final class CallbackForwarder implements LifecycleCallbacks {
    /**
     * Continuation that applyDefaults completes.
     */
    public final PendingContinuation target;

    public CallbackForwarder(PendingContinuation pendingContinuation) {
        this.target = pendingContinuation;
    }

    @Override
    public final void onInitialize() {
    }

    @Override
    public final void applyDefaults() {
        Unit context = Unit.INSTANCE;
        this.target.complete(context);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRelease() {
    }
}
