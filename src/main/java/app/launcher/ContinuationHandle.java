package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A suspended lock waiter as Subscription holds it: kotlinx's cancellable continuation, with the
 * context it waits in and the resume mode it was suspended with.
 */
public final class ContinuationHandle {
    /** What poll answers when it claimed the resume; emit completes it. */
    public static final HingeType RESUME_TOKEN = new HingeType("RESUME_TOKEN", 2);

    public final CancellableContinuation<Unit> continuation;
    public final Transformer context;
    /** The resume mode. */
    public final int handlers;
    /** kotlinx's token of the resume that poll claimed. */
    public Object claimedToken;

    public ContinuationHandle(CancellableContinuation<Unit> continuation, Transformer context, int handlers) {
        this.continuation = continuation;
        this.context = context;
        this.handlers = handlers;
    }

    /** Resumes with a result (a value or a failure). */
    public final void accept(Object result) {
        continuation.resumeWith(result);
    }

    /** Completes the resume that poll claimed. */
    public final void emit(Object token) {
        if (token == RESUME_TOKEN) {
            Object claimed = claimedToken;
            claimedToken = null;
            continuation.completeResume(claimed);
        }
    }

    /** Resumes with value; onCancellation runs if the waiter is cancelled before it runs. */
    public final void schedule(Unit value, int resumeMode, Function3<? super Throwable, ? super Unit, ? super CoroutineContext, Unit> onCancellation) {
        continuation.resume(value, onCancellation);
    }

    /** Claims the resume with value; null when the waiter is no longer waiting. */
    public final HingeType poll(Unit value, Function3<? super Throwable, ? super Unit, ? super CoroutineContext, Unit> onCancellation) {
        Object token = continuation.tryResume(value, null, onCancellation);
        if (token == null) {
            return null;
        }
        claimedToken = token;
        return RESUME_TOKEN;
    }

    /** On cancellation, cleans the waiter's slot index in segment. */
    public final void handle(ListSegment segment, int index) {
        continuation.invokeOnCancellation(cause -> {
            segment.clean(index, context);
            return Unit.INSTANCE;
        });
    }
}
