package app.launcher;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The fallback scheduler of event loops that can't wait themselves: one daemon thread runs the delayed tasks. */
public final class Schedulers2 {
    public static final Schedulers2 INSTANCE = new Schedulers2();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private Schedulers2() {
    }

    public void schedule(long delayMillis, ScheduleSink sink) {
        executor.schedule(sink, Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
    }
}
