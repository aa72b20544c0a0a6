/*
 * Resumes coroutine continuations, choosing between handing the resume to a dispatcher and running
 * it at once on the current thread's event loop. resumeUnconfined is the core path. dispatchSafely
 * and isDispatchSafe wrap any dispatcher failure in a DispatchException that names the dispatcher
 * and context. Before a DispatchedContinuation is dispatched or queued, its state and resumeMode
 * are written, because it reads them when it runs later.
 */
package app.launcher;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public abstract class DispatchUtils {
    public static final HingeType undefinedState = new HingeType("UNDEFINED", 2);

    public static final HingeType reusableClaimedState = new HingeType("REUSABLE_CLAIMED", 2);

    public static final void dispatchSafely(DispatcherBase dispatcherBase, Transformer transformer, Runnable runnable) {
        try {
            dispatcherBase.dispatch(transformer, runnable);
        } catch (Throwable e) {
            throw rethrow(new DispatchException(e, dispatcherBase, transformer));
        }
    }

    public static final boolean isDispatchSafe(DispatcherBase dispatcherBase, Transformer transformer) {
        try {
            return dispatcherBase.isDispatchNeeded(transformer);
        } catch (Throwable e) {
            throw rethrow(new DispatchException(e, dispatcherBase, transformer));
        }
    }

    public static final void resumeUnconfined(Continuation continuation, Object obj) {
        Object resumeState;
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            // A failed result is stored as a FailureWrapper holding its exception. A successful
            // value is stored as is.
            Throwable exception = ResultHelper.exceptionOrNull(obj);
            if (exception == null) {
                resumeState = obj;
            } else {
                resumeState = new FailureWrapper(exception, false);
            }
            // When the dispatcher asks for dispatch, the continuation is handed over with the
            // prepared state rather than resumed on this thread.
            if (isDispatchSafe(dispatchedContinuation.dispatcher, (Transformer) dispatchedContinuation.continuation.getContext())) {
                dispatchedContinuation.state = resumeState;
                dispatchedContinuation.resumeMode = 1;
                dispatchSafely(dispatchedContinuation.dispatcher, (Transformer) dispatchedContinuation.continuation.getContext(), dispatchedContinuation);
                return;
            }
            EventLoop eventLoop = CurrentThreadHolder.getCurrent();
            // If an unconfined loop is already running on this thread, the continuation is queued
            // instead of resumed in a nested call. The drain loop of the outer call then runs it.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatchedContinuation.state = resumeState;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            // Paired with decrementUseCount in the finally block, so the count stays balanced even
            // if resumption throws.
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) ((Transformer) dispatchedContinuation.continuation.getContext()).toState(ContextKeys.JOB);
                // A job that is no longer active makes the continuation resume with a failure that
                // carries the job's cancellation exception, and obj is dropped.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    dispatchedContinuation.resumeWith(FailedResultKt.FailedResult(cancellation));
                } else {
                    Object countOrElement = dispatchedContinuation.countOrElement;
                    Transformer t = (Transformer) dispatchedContinuation.continuation.getContext();
                    // Installs the coroutine's thread-context elements for the duration of the
                    // resume. They are restored in the finally block unless the undispatched
                    // completion reports that it will clear them itself.
                    Object oldState = ThreadContextKt.updateThreadContext(t, countOrElement);
                    UndispatchedCoroutine undispatched = oldState != ThreadContextKt.NO_THREAD_ELEMENTS ? BitmapRenderer.updateUndispatchedCompletion(dispatchedContinuation.continuation, t, oldState) : null;
                    try {
                        dispatchedContinuation.continuation.resumeWith(obj);
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(t, oldState);
                        }
                    }
                }
                // Drains continuations queued by nested resumes during the call above, until none
                // remain.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable error) {
                // Any throwable from this resume or from the drained events goes to the
                // continuation's fatal-exception handler and is not rethrown.
                dispatchedContinuation.handleFatalException(error);
            } finally {
                eventLoop.decrementUseCount(true);
            }
        } else {
            // Continuations that are not DispatchedContinuation are resumed directly on the
            // calling thread.
            continuation.resumeWith(obj);
        }
    }

    /** The name the coroutine start uses for {@link #resumeUnconfined}: resumes continuation with obj, cancellably. */
    public static final void resumeCancellable(Continuation continuation, Object obj) {
        resumeUnconfined(continuation, obj);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
