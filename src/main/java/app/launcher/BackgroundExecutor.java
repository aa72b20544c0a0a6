package app.launcher;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The container's TaskExecutor: background threads made as tasks come, each ending after a minute idle. */
public final class BackgroundExecutor extends ThreadPoolExecutor implements TaskExecutor {
    public BackgroundExecutor() {
        super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
    }
}
