package app.launcher;

import kotlin.coroutines.Continuation;

/** Resumes {@code continuation} with the result it is handed. */
public final class ResultReceiverImpl implements ResultReceiver {
    public final Continuation continuation;

    public ResultReceiverImpl(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void cont(Object result) {
        continuation.resumeWith(result);
    }
}
