package app.launcher;

import kotlin.coroutines.Continuation;

/** A result a coroutine waits for (a location, say): the answer or the failure resumes it, once. */
public final class AwaitedResult {
    public final Continuation<Object> continuation;
    private boolean resumed;

    public AwaitedResult(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    /** Resumes with a failure (a kotlin.Result.Failure, as resumeWith takes it). */
    public void fail(Object failure) {
        resume(failure);
    }

    /** Resumes with the answer. */
    public void onResult(Object result) {
        resume(result);
    }

    private void resume(Object result) {
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
        }
        continuation.resumeWith(result);
    }
}
