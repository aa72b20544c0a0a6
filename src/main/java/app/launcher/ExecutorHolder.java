package app.launcher;

import java.util.concurrent.Executor;

/** Play services' direct executor: a task's listeners run on the thread that completes the task. */
public final class ExecutorHolder {
    public static final Executor executor = Runnable::run;

    private ExecutorHolder() {
    }
}
