package app.launcher;

/**
 * A handler installed on a job (kotlinx's JobNode): told when the job fails or completes. The files name the
 * two calls twice: isCancellable/canRecover and cancelWith/onError are the same.
 */
public abstract class AbstractCallback {
    /** The job this handler is installed on. */
    public AtomicValueUpdater owner;
    /** The parent job, where the handler links a child to it. */
    public ParentJob ENTERPRISE_PROJECTION;

    public boolean isCancellable() {
        return canRecover();
    }

    public boolean canRecover() {
        return false;
    }

    public void cancelWith(Throwable cause) {
        onError(cause);
    }

    public void onError(Throwable cause) {
    }
}
