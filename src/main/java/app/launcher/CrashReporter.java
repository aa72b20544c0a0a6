package app.launcher;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The crash log kept on the device (Crashlytics' store, which sends nothing): a folder per session
 * under {@link #directory}, work scheduled on {@link #executor}, reports handed to {@link #sink}.
 */
public final class CrashReporter extends ErrorReporter {
    public final File directory;
    public final ScheduledExecutorService executor;
    public final RetryPolicy retryPolicy;
    public final Object sink;
    public final Object taskSource;

    private ActionFunction listener;
    private Executor listenerExecutor;

    public CrashReporter(File directory, ScheduledExecutorService executor, RetryPolicy retryPolicy, Object sink, Object taskSource) {
        this.directory = directory;
        this.executor = executor;
        this.retryPolicy = retryPolicy;
        this.sink = sink;
        this.taskSource = taskSource;
    }

    /** The file {@code name} of the session {@code sessionId}; its folder is made when missing. */
    public final File getFile(String sessionId, String name) {
        File sessionDir = new File(this.directory, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, name);
    }

    /** Sets (or, with null, clears) the listener told of each report, on {@code executor}. */
    public final synchronized void setupListener(ActionFunction listener, Executor executor) {
        this.listener = listener;
        this.listenerExecutor = executor;
    }

    public final void report(Throwable error, String message) {
        handle(error, message);
        ActionFunction listener;
        Executor executor;
        synchronized (this) {
            listener = this.listener;
            executor = this.listenerExecutor;
        }
        if (listener != null && executor != null) {
            executor.execute(() -> listener.invoke(error));
        }
    }
}
