package app.launcher;

import java.util.concurrent.CancellationException;

/** The link from a job (owner) to one of its children (kotlinx's ChildHandleNode). */
public class RetryTarget extends AbstractCallback implements ParentHandle {
    public final ParentJob child;

    public RetryTarget(ParentJob child) {
        this.child = child;
    }

    @Override
    public final boolean canRecover() {
        return true;
    }

    /** The owner failed or was cancelled: cancel the child too. */
    @Override
    public final void onError(Throwable cause) {
        child.cancel(null);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        Object job = owner;
        if (!(job instanceof kotlinx.coroutines.Job)) {
            return false;
        }
        if (cause instanceof CancellationException) {
            return true;
        }
        CancellationException failure = new CancellationException("Child job failed");
        failure.initCause(cause);
        ((kotlinx.coroutines.Job) job).cancel(failure);
        return true;
    }
}
