package app.launcher;

public final class DispatchStep {
    public final int kind;
    public final StepHandler handler;
    public final AwaitResultSlot callback;

    public DispatchStep(StepHandler listenerHolder, AwaitResultSlot event, int kind) {
        this.kind = kind;
        this.handler = listenerHolder;
        this.callback = event;
    }

    public final void dispatch() {
        switch (kind) {
            case 0:
                handler.primarySteps.remove(this);
                NoResult unit = NoResult.INSTANCE;
                callback.complete(unit);
                break;
            default:
                handler.secondarySteps.remove(this);
                NoResult unit1 = NoResult.INSTANCE;
                callback.complete(unit1);
                break;
        }
    }
}
