package app.launcher;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/** The transport runtime's work scheduler, as EventRouter holds it. */
public interface RetryScheduler extends WorkScheduler {
}
