/*
 * Computes once, at construction, whether any owner reachable through the chain of RetryTarget
 * parent handles is already completed. It stores that answer in a final field, so isCompleted
 * keeps returning it even if an owner completes later. isCancellable is fixed to true.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CompletedRoot extends AtomicValueUpdater {
    public final boolean completed;

    public CompletedRoot(Parent parent) {
        super(true);
        initParent(parent);
        // walk up the chain of owners reachable through the parent handles
        AtomicReferenceFieldUpdater updater = AtomicValueUpdater.parentHandleUpdater;
        AbstractCallback continuation;
        // The handle is read after initParent, so it is the one just installed; a handle that is
        // not a RetryTarget ends the walk at once and leaves completed false.
        ParentHandle original = (ParentHandle) updater.get(this);
        if (original instanceof RetryTarget) {
            continuation = (RetryTarget) original;
        } else
            continuation = null;

        if (continuation != null) {
            AtomicValueUpdater job = continuation.owner;
            if (job != null) {
                do {
                    // The first completed owner found ends the walk. For example, if this object's
                    // owner A is not completed and A's owner B is, then A is checked, then B, and
                    // completed becomes true.
                    if (job.isCompleted()) {
                        this.completed = true;
                        return;
                    }
                    ParentHandle original_replacement = (ParentHandle) updater.get(job);
                    if (original_replacement instanceof RetryTarget) {
                        continuation = (RetryTarget) original_replacement;
                    } else
                        continuation = null;
                    if (continuation != null) {
                        job = continuation.owner;
                    } else break;
                } while (job != null);
            }
        }
        // Reached when the chain runs out of RetryTarget handles or owners without finding a
        // completed one.
        this.completed = false;
    }

    @Override
    public final boolean isCompleted() {
        return this.completed;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }
}
