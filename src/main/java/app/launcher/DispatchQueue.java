package app.launcher;

import android.os.Handler;

/** A queue of pending tasks run on its handler's thread; a task is withdrawn by removing its callbacks. */
public final class DispatchQueue {
    public final Handler handler;

    public DispatchQueue(Handler handler) {
        this.handler = handler;
    }
}
