/*
 * Groups a Handler and a ScheduledCallback with a mutable cancelled flag that any holder may set.
 */
package app.launcher;

import android.os.Handler;

public final class InsetsAnimationState {
    public final Handler handler;
    public final ScheduledCallback callback;
    public boolean cancelled;

    public InsetsAnimationState(Handler handler, ScheduledCallback scheduledCallback) {
        this.handler = handler;
        this.callback = scheduledCallback;
    }
}
