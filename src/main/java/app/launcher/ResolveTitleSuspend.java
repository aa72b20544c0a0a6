package app.launcher;

public final class ResolveTitleSuspend extends SuspendBlock implements BinaryFunction {
    public final DetailsRecord key;
    public final ManagedProfileController controller;

    public ResolveTitleSuspend(ManagedProfileController managedProfileController, DetailsRecord detailsRecord, ContinuationHandle continuation) {
        super(2, continuation);
        this.controller = managedProfileController;
        this.key = detailsRecord;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new ResolveTitleSuspend(this.controller, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveTitleSuspend) create((ContinuationHandle) continuation, (TaskScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        IconTarget target = this.controller.findTarget(this.key);
        String title = target != null ? target.title : null;
        return title == null ? this.key.label : title;
    }
}
