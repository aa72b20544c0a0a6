/*
 * One Runnable serves two unrelated jobs, chosen by kind: the first constructor makes it put a
 * list back into a DraggableListAdapter and announce one inserted row, and the second makes it run
 * an upload attempt through a ClientHandle. The fields are shared between the two jobs with
 * different meanings, so payload, onComplete and attempt must be read according to which
 * constructor built the object.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SyncRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object onComplete;
    public final int attempt;

    /**
     * For kind 0, payload is the list expected to still be current, onComplete is the list to
     * install, and attempt is the row position reported as inserted.
     */
    public SyncRunnable(DraggableListAdapter draggableListAdapter, List arrayList, List list, int i) {
        this.kind = 0;
        this.owner = draggableListAdapter;
        this.payload = arrayList;
        this.onComplete = list;
        this.attempt = i;
    }

    /**
     * For kind 1, payload is the request, attempt is its try count, and onComplete is a callback
     * that run invokes on every exit.
     */
    public SyncRunnable(ClientHandle clientHandle, RetryRequest retryRequest, int i, Runnable runnable) {
        this.kind = 1;
        this.owner = clientHandle;
        this.payload = retryRequest;
        this.attempt = i;
        this.onComplete = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DraggableListAdapter draggableListAdapter = (DraggableListAdapter) this.owner;
                // The removed row comes back unless the list changed meanwhile.
                if (draggableListAdapter.getItems() == this.payload) {
                    draggableListAdapter.setItems((List) this.onComplete);
                    // With attempt 3, for example, a single new item is announced at position 3.
                    draggableListAdapter.notifyItemRangeInserted(this.attempt, 1);
                    return;
                }
                return;
            // Every kind other than 0 takes this branch.
            default:
                RetryRequest retryRequest = (RetryRequest) this.payload;
                int i = this.attempt;
                Runnable runnable = (Runnable) this.onComplete;
                ClientHandle clientHandle = (ClientHandle) this.owner;
                Executor2 executor2 = clientHandle.executor;
                try {
                    ManagedResource managedResource = clientHandle.resource;
                    Objects.requireNonNull(managedResource);
                    // The SyncTimeout is submitted before the network check, so it is queued
                    // whether the upload starts now or waits.
                    SyncTimeout syncTimeout = new SyncTimeout(3, managedResource);
                    ((Scheduler2) executor2).submit(syncTimeout);
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) clientHandle.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // Uploads right away only when an active network exists and reports itself
                    // connected; otherwise a ConnectivityWaiter with the same request and attempt
                    // is handed to the same executor.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        clientHandle.upload(retryRequest, i);
                    } else {
                        ConnectivityWaiter connectivityWaiter = new ConnectivityWaiter(clientHandle, retryRequest, i);
                        ((Scheduler2) executor2).submit(connectivityWaiter);
                    }
                    return;
                } catch (SynchronizationException e) {
                    // A SynchronizationException schedules a retry with the attempt count raised
                    // by one, so attempt 2 becomes 3.
                    clientHandle.retrier.scheduleRetry(retryRequest, i + 1, false);
                    return;
                } finally {
                    // Runs the callback on every path: after an upload, after a hand-off to the
                    // waiter, after a retry is scheduled, and when any other exception propagates.
                    runnable.run();
                }
        }
    }
}
