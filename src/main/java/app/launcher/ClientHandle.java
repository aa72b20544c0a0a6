package app.launcher;

import android.content.Context;

/**
 * The event transport's uploader as SyncRunnable and ConnectivityWaiter use it: its context, the guard of the event
 * store, the resource cleaned up before an upload, the sender and the retry scheduler.
 */
public final class ClientHandle {
    /** Sends the stored events of one transport context. */
    public interface Sender {
        void upload(RetryRequest request, int attempt);
    }

    /** Schedules the next attempt of an upload. */
    public interface Retrier {
        void scheduleRetry(RetryRequest request, int attempt, boolean force);
    }

    public final Context context;
    public final Executor2 executor;
    public final ManagedResource resource;
    public final Sender sender;
    public final Retrier retrier;

    public ClientHandle(Context context, Executor2 executor, ManagedResource resource, Sender sender, Retrier retrier) {
        this.context = context;
        this.executor = executor;
        this.resource = resource;
        this.sender = sender;
        this.retrier = retrier;
    }

    public final void upload(RetryRequest request, int attempt) {
        this.sender.upload(request, attempt);
    }
}
