package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;

/**
 * A state read from the system and kept current by a broadcast, for its listeners (WorkManager's
 * BroadcastReceiverConstraintTracker, which registers the receiver while someone listens).
 */
public abstract class BroadcastReceiverBase extends BroadcastReceiverConstraintTracker<Object> {
    public final Context context;

    public BroadcastReceiverBase(Context context, ReceiverDelegate delegate) {
        super(context, delegate);
        this.context = getAppContext();
    }

    public abstract IntentFilter createFilter();

    public abstract Object getData();

    public abstract void handleIntent(Intent intent);

    @Override
    public final IntentFilter getIntentFilter() {
        return createFilter();
    }

    @Override
    public final Object getInitialState() {
        return getData();
    }

    @Override
    public final void onBroadcastReceive(Intent intent) {
        handleIntent(intent);
    }

    /** Keeps the new state and tells the listeners when it changed. */
    public final void onStateChanged(Object state) {
        setState(state);
    }
}
