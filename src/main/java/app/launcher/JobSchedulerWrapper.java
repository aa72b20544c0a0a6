package app.launcher;

import android.app.job.JobScheduler;

/** From API 34 WorkManager keeps its jobs in their own namespace of the scheduler. */
public final class JobSchedulerWrapper {
    public static final JobScheduler wrap(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
