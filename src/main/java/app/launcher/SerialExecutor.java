/*
 * Runs queued Runnables one at a time on the calling thread; drain keeps going until the queue
 * empties, paused is set or enabled is cleared.
 */
package app.launcher;

import java.util.ArrayDeque;

public final class SerialExecutor {
    public boolean paused;
    public boolean draining;
    public boolean enabled = true;
    public final ArrayDeque queue = new ArrayDeque();

    public final void drain() {
        // A drain called from inside a running task returns here, so tasks never nest and the
        // outer loop runs whatever they queue.
        if (this.draining) {
            return;
        }
        try {
            this.draining = true;
            // Tasks run only while paused is clear and enabled is set.
            while (!this.queue.isEmpty() && (!this.paused && this.enabled)) {
                Runnable runnable = (Runnable) this.queue.poll();
                if (runnable != null) {
                    runnable.run();
                }
            }
        } finally {
            // Cleared in finally so a throwing task cannot block later drains; the tasks after it
            // stay queued.
            this.draining = false;
        }
    }
}
