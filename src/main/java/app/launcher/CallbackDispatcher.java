/*
 * Routes a finished Task to one of several callback types on a given Executor. The constructor
 * fixes a mode, and the mode decides which outcomes are forwarded. Modes 0 to 3 keep a handler
 * that can be dropped under a private lock. Mode 4 instead wraps a Task, uses the awaiter object
 * as its lock, and passes cancel, error and result straight into that task.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements CancelHandler, ResultCallback3, SuccessHandler, ValueHandler {
    public final Executor executor;
    /**
     * Holds the handler for modes 0 to 3, or the target Task for mode 4; clearCallback sets it to
     * null, and it is read under the lock.
     */
    public Object callback;
    public final Object lock;
    public final int mode;

    // Mode 0: ResultCallback3 constructor
    public CallbackDispatcher(Executor executor, ResultCallback3 callback) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.callback = callback;
    }

    // Mode 1: ResultHandler constructor
    public CallbackDispatcher(Executor executor, ResultHandler handler) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.callback = handler;
    }

    // Mode 2: ValueHandler constructor
    public CallbackDispatcher(Executor executor, ValueHandler handler) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.callback = handler;
    }

    // Mode 3: SuccessHandler constructor
    public CallbackDispatcher(Executor executor, SuccessHandler handler) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.callback = handler;
    }

    // Mode 4: Task constructor
    public CallbackDispatcher(Executor executor, TaskAwaiter awaiter, Task task) {
        this.mode = 4;
        this.executor = executor;
        // Mode 4 uses the awaiter as its lock instead of creating a fresh object.
        this.lock = awaiter;
        this.callback = task;
    }

    @Override
    public final void clearCallback() {
        int dispatcherMode = this.mode;
        if (dispatcherMode == 0) {
            synchronized (this.lock) {
                this.callback = null;
                return;
            }
        } else if (dispatcherMode == 1) {
            synchronized (this.lock) {
                this.callback = null;
                return;
            }
        } else if (dispatcherMode == 2) {
            synchronized (this.lock) {
                this.callback = null;
                return;
            }
        } else if (dispatcherMode == 3) {
            synchronized (this.lock) {
                this.callback = null;
                return;
            }
        } else {
            // Mode 4 has no detachable handler, so a clear request throws.
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void dispatchResult(Task task) {
        int dispatcherMode = this.mode;
        if (dispatcherMode == 0) {
            // Mode 0 forwards only cancelled tasks and ignores every other outcome.
            if (task.isCancelled) {
                synchronized (this.lock) {
                    // A handler that has been cleared means nothing is scheduled; this check is
                    // synchronized with clearCallback.
                    if ((ResultCallback3) this.callback == null) {
                        return;
                    }
                }
                this.executor.execute(new ValueRunnable(3, this));
            }
        } else if (dispatcherMode == 1) {
            // Mode 1 forwards every outcome, provided its handler is still set.
            synchronized (this.lock) {
                if ((ResultHandler) this.callback == null) {
                    return;
                }
            }
            this.executor.execute(new RankingRunnable(15, this, task, false));
        } else if (dispatcherMode == 2) {
            // Mode 2 fires only on failure, meaning a task that is neither successful nor
            // cancelled.
            if (!task.isSuccessful() && !task.isCancelled) {
                synchronized (this.lock) {
                    if ((ValueHandler) this.callback == null) {
                        return;
                    }
                }
                this.executor.execute(new DispatchRunnable(20, this, task, false));
            }
        } else if (dispatcherMode == 3) {
            // Mode 3 fires only when the task succeeded.
            if (task.isSuccessful()) {
                synchronized (this.lock) {
                    if ((SuccessHandler) this.callback == null) {
                        return;
                    }
                }
                this.executor.execute(new DispatchRunnable(24, this, task, false));
            }
        } else {
            // Mode 4 always schedules, with no handler check, because its target is the wrapped
            // task.
            this.executor.execute(new RankingRunnable(25, this, task, false));
        }
    }

    /**
     * Forwards cancellation to the wrapped Task; like onError and onResult, it assumes callback
     * holds a Task, as mode 4 sets up.
     */
    @Override
    public void onCancel() {
        ((Task) this.callback).setCanceled();
    }

    @Override
    public void onError(Exception exception) {
        ((Task) this.callback).setException(exception);
    }

    @Override
    public void onResult(Object result) {
        ((Task) this.callback).setResult(result);
    }
}
