package app.launcher;

public final class CallbackForwarder implements LifecycleCallbacks {
    public final PendingContinuation target;

    public CallbackForwarder(PendingContinuation pendingContinuation) {
        this.target = pendingContinuation;
    }

    @Override
    public final void onInitialize() {
    }

    @Override
    public final void applyDefaults() {
        UnitValue context = UnitValue.INSTANCE;
        this.target.complete(context);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRelease() {
    }
}
