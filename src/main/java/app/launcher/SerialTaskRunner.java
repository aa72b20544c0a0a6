package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the tasks handed to its serial executor one after another on one background thread. */
public final class SerialTaskRunner {
    public final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    public final ExecutorService getSerialExecutor() {
        return this.serialExecutor;
    }
}
