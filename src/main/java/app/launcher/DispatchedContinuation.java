/*
 * Wraps a coroutine continuation together with a dispatcher, so that resuming it goes through that
 * dispatcher when the dispatcher allows it, or otherwise runs on the current thread's unconfined
 * event loop. On the dispatched paths, resumeWith stores the result as pending state, and the task
 * reads that state once through takeState. The thread-context count computed at construction is
 * used when resuming inline, to install the context around the call and restore it afterwards.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

public final class DispatchedContinuation extends DispatchedTask implements Chainable, Continuation {
    /**
     * The updater targets the volatile field by its literal name, so renaming that field makes
     * class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater REUSABLE_CONTINUATION_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");
    public final ContinuationBase continuation;
    public final DispatcherBase dispatcher;
    /**
     * Pending resume value; it holds the undefined marker whenever nothing is waiting, and
     * takeState resets it to that marker.
     */
    public Object state = DispatchUtils.undefinedState;
    public final Object countOrElement;
    private volatile Object _reusableCancellableContinuation$volatile;

    public DispatchedContinuation(DispatcherBase dispatcherBase, ContinuationBase continuation) {
        super(-1);
        this.dispatcher = dispatcherBase;
        this.continuation = continuation;
        // Folds the context starting from 0 with countAll; the result is later handed to
        // updateState on inline resumption.
        this.countOrElement = continuation.getContext().fold(0, ThreadContextKt.countAll);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable exceptionOrNull = ResultHelper.exceptionOrNull(obj);
        // Failures are wrapped in CompletedExceptionally before being stored, while inline
        // resumption still passes the raw obj on.
        Object newState = exceptionOrNull == null ? obj : new kotlinx.coroutines.CompletedExceptionally(exceptionOrNull, false);
        ContinuationBase continuation = this.continuation;
        Transformer context = (Transformer) continuation.getContext();
        DispatcherBase dispatcherBase = this.dispatcher;
        if (DispatchUtils.isDispatchSafe(dispatcherBase, context)) {
            // State and mode are set before dispatching because the dispatched task reads them
            // through takeState when it runs.
            this.state = newState;
            this.resumeMode = 0;
            DispatchUtils.dispatchSafely(dispatcherBase, (Transformer) continuation.getContext(), this);
            return;
        }
        // Otherwise resume on the current thread's unconfined event loop
        EventLoop current = CurrentThreadHolder.getCurrent();
        // If an unconfined loop is already running on this thread, the task is queued onto that
        // loop instead of being resumed here.
        if (current.isUnconfinedLoopActive()) {
            this.state = newState;
            this.resumeMode = 0;
            current.dispatchUnconfined(this);
            return;
        }
        // Otherwise this call acts as the loop: it raises the use count, resumes the continuation
        // with its thread context installed, and then drains queued unconfined events until
        // processUnconfinedEvent returns false.
        current.incrementUseCount(true);
        try {
            Transformer context2 = (Transformer) continuation.getContext();
            Object updateState = ThreadContextKt.updateState(context2, this.countOrElement);
            try {
                continuation.resumeWith(obj);
            } finally {
                ThreadContextKt.restoreState(context2, updateState);
            }
            do {
            } while (current.processUnconfinedEvent());
        } catch (Throwable th) {
            // Errors from resuming or draining go to handleException; the use count is lowered on
            // the normal path and also when handleException itself throws.
            try {
                handleException(th);
            } catch (Throwable th2) {
                current.decrementUseCount(true);
                throw th2;
            }
        }
        current.decrementUseCount(true);
    }

    @Override
    public final Object takeState() {
        Object obj = this.state;
        this.state = DispatchUtils.undefinedState;
        return obj;
    }

    @Override
    public final Continuation getDelegate() {
        return this;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + TypedArrayIndexes.overflowModeName(this.continuation) + ']';
    }

    @Override
    public final Chainable copy() {
        return this.continuation;
    }
}
