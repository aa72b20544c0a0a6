package app.launcher;

import android.os.Handler;

/** The handler that ExecutorAdapter's mode 1 posts its commands to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
