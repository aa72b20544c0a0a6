package app.launcher;

import java.util.concurrent.Executor;

/** Executor that runs each task at once on the calling thread. */
public final class SyncExecutors {
    public static final Executor instance = Runnable::run;

    private SyncExecutors() {
    }
}
