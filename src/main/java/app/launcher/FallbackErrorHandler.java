/*
 * Error callback that ignores the thrown error and hands the pending value to the next retry
 * target. If no target takes it, it marks the context's handler list and tries once more before
 * computing a final result. canRecover always returns false.
 */
package app.launcher;

public final class FallbackErrorHandler extends AbstractCallback {
    public final AtomicValueUpdater updater;
    public final RetryContext retryContext;
    public final RetryTarget target;
    public final Object value;

    public FallbackErrorHandler(AtomicValueUpdater updater, RetryContext retryContext, RetryTarget target, Object obj) {
        this.updater = updater;
        this.retryContext = retryContext;
        this.target = target;
        this.value = obj;
    }

    @Override
    public boolean canRecover() {
        return false;
    }

    @Override
    public void onError(Throwable th) {
        AtomicValueUpdater updater = this.updater;
        RetryTarget target = this.target;
        // Throws NullPointerException early if updater is null.
        updater.getClass();
        RetryTarget next = AtomicValueUpdater.nextTarget(target);
        RetryContext retryContext = this.retryContext;
        Object obj = this.value;
        if (next == null || !updater.tryHandle(retryContext, next, obj)) {
            // nothing handled it: mark the context, then try once more
            retryContext.handlerList.closeWith(new ListMarker(2), 2);
            RetryTarget next2 = AtomicValueUpdater.nextTarget(target);
            if (next2 == null || !updater.tryHandle(retryContext, next2, obj)) {
                // Reached only when both attempts found no target or were refused. The computed
                // result goes to ENTERPRISE_PROJECTION.
                updater.ENTERPRISE_PROJECTION(updater.computeResult(retryContext, obj));
            }
        }
    }
}
