package app.launcher;

import android.content.Context;
import android.view.ViewConfiguration;

import kotlinx.coroutines.CoroutineScope;

/** Double-tap detection on the scrollbar: a second tap close to the first locks the screen. */
public final class ConnectionHolder2 {
    /** The lock action a double tap runs, under the name reconnectBillingClient reads it by. */
    public final LockScreenAction context;
    public final LockScreenAction lockScreenAction;
    public final ScreenController screenSource;
    public final CoroutineScope scope;
    public final int touchSlop;
    public long lastTapTime;
    public float downX;
    public float downY;

    public ConnectionHolder2(Context context, LockScreenAction lockScreenAction, ScreenController screenSource,
            CoroutineScope scope) {
        this.context = lockScreenAction;
        this.lockScreenAction = lockScreenAction;
        this.screenSource = screenSource;
        this.scope = scope;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
