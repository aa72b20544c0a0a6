/*
 * Packs several failure callbacks into one class chosen by kind. Kind 0 runs a VoidCallback, kind
 * 1 hands the error to an ActionFunction, and any other kind passes a job's final state on to a
 * result receiver.
 */
package app.launcher;

import kotlin.Result;
import kotlinx.coroutines.CompletedExceptionally;

public final class FutureCallbackDispatcher extends ErrorCallback {
    public final int kind;
    public final Object value;

    public FutureCallbackDispatcher(
            final int kind,
            final Object value
    ) {
        this.kind  = kind;
        this.value = value;
    }

    @Override
    public final boolean isCancelable() {
        // Every kind, known or not, answers false.
        switch (kind) {
            case 0: return false;
            case 1: return false;
            default: return false;
        }
    }

    @Override
    public final void onFailure(final Throwable error) {
        switch (kind) {
            case 0: ((VoidCallback) value).run();                     break;
            case 1: ((ActionFunction) value).apply(error); break;
            // The state read through stateUpdater decides the result: a CompletedExceptionally
            // state becomes a Result.Failure with its cause, anything else is wrapped as a
            // success; the error argument is not consulted here.
            default: {
                // Hand the job's final state on to the receiver
                final Object state = StatefulJob.stateUpdater.get(job);
                final ResultReceiver receiver = (ResultReceiverImpl) value;
                if (state instanceof CompletedExceptionally) {
                    receiver.cont(new Result.Failure(((CompletedExceptionally) state).cause));
                } else {
                    receiver.cont(SuccessResult.of(state));
                }
            }
        }
    }
}
