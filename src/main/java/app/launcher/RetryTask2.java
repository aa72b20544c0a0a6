/*
 * Runnable that, under the reporter's lock, asks the retry policy for a delay task and takes the
 * next task from the task source. It combines the two and schedules the result on the reporter's
 * executor, with a RetryRunnable that carries both tasks, the id and the decremented attempt
 * count.
 */
package app.launcher;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Combines the retry delay and the next task, then schedules a RetryRunnable on the reporter's executor.
 */
public final class RetryTask2 implements Runnable {
    public final CrashReporter owner;
    public final int attempt;
    public final long delayMillis;

    public RetryTask2(CrashReporter owner, int attempt, long delayMillis) {
        this.owner = owner;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        CrashReporter reporter = owner;
        int attemptValue = attempt;
        // The delayMillis value is only forwarded to RetryRunnable as its id argument; it sets no
        // delay here.
        long latchId = delayMillis;

        synchronized (reporter) {
            int attempts = attemptValue - 1;
            // The argument counts down as attempts grow: attempt 1 gives attempts 0 and
            // nextDelay(3), while attempt 3 gives attempts 2 and nextDelay(1).
            Task retryTask = ((RetryPolicy) reporter.retryPolicy).nextDelay(3 - attempts);
            Task originalTask = ((TaskSource) reporter.taskSource).nextTask();
            Task combined = CacheFactory.combine(retryTask, originalTask);
            Runnable runnable = new RetryRunnable(reporter, retryTask, originalTask, latchId, attempts);
            combined.schedule(
                    (ScheduledExecutorService) reporter.executor, runnable);
        }
    }
}
