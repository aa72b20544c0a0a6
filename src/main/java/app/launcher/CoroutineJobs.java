package app.launcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** kotlinx's Job.cancel(cause) as a static, as the Java files call it. */
public final class CoroutineJobs {
    public static void cancel(Job job, CancellationException cause) {
        job.cancel(cause);
    }
}
