package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Crashlytics' worker: runs the tasks handed to it one after another, in order, off the caller's thread. */
public final class TaskExecutor2 implements Executor {
    private final ExecutorService worker;

    public TaskExecutor2(String name) {
        this.worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
