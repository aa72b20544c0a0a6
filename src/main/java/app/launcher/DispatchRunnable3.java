/*
 * Runnable that forwards a stored (Integer, EventParams) pair and a ResultCallback5 to the
 * TaskExecutor3 found at host.owner.executor. The kind value picks the call: 0 calls dispatch and
 * any other value calls dispatchAll.
 */
package app.launcher;

import android.util.Pair;

public final class DispatchRunnable3 implements Runnable {
    public final Pair payload;
    public final Callback4 host;
    public final ResultCallback5 callback;
    public final int kind;

    public DispatchRunnable3(final Callback4 host, final Pair payload, final ResultCallback5 callback, final int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final TaskExecutor3 taskExecutor3 = (TaskExecutor3)this.host.owner.executor;
                // Unboxing here throws NullPointerException when payload.first is null. The
                // default branch passes the Integer boxed instead.
                final int intValue = (Integer)this.payload.first;
                final EventParams eventParams = (EventParams)this.payload.second;
                // getClass() works only as a null check, so a null EventParams throws before
                // dispatch runs.
                eventParams.getClass();
                taskExecutor3.dispatch(intValue, eventParams, this.callback);
                return;
            }
            default: {
                final TaskExecutor3 taskExecutor4 = (TaskExecutor3)this.host.owner.executor;
                final Integer intValue2 = (Integer)this.payload.first;
                final EventParams eventParams2 = (EventParams)this.payload.second;
                taskExecutor4.dispatchAll(intValue2, eventParams2, this.callback);
                return;
            }
        }
    }
}
