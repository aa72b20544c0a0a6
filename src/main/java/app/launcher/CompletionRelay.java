package app.launcher;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The task a location call hands back when the caller gave a cancellation token (the library's
 * TaskCompletionSource with a token): the call's result is relayed into {@link #source}, and
 * {@link #task} is cancelled as soon as the token is.
 */
public final class CompletionRelay {
    public final TaskCompletionSource<Object> source;
    public final O002gjZmvb1d3 task;

    public CompletionRelay(CancelSignal token) {
        CancellationTokenSource cancellation = new CancellationTokenSource();
        this.source = new TaskCompletionSource<>(cancellation.getToken());
        this.task = new O002gjZmvb1d3(this.source.getTask());
        // The token's task completes when the token is cancelled.
        ((Task<?>) token.task).addOnCompleteListener(ExecutorHolder.executor, done -> cancellation.cancel());
    }
}
