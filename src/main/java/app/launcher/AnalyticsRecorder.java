/*
 * Holds the job queue, buffer and analytics handle that a BackupScheduler needs; it only keeps
 * these three references, which are fixed after construction.
 */
package app.launcher;

/** Records analytics events through the job queue. */
public final class AnalyticsRecorder implements BackupScheduler {
    public final ActionJobQueue actionJobQueue;
    public final AnalyticsBuffer analyticsBuffer;
    public final Analytics analytics;

    public AnalyticsRecorder(ActionJobQueue actionJobQueue, AnalyticsBuffer analyticsBuffer, Analytics analytics) {
        this.actionJobQueue = actionJobQueue;
        this.analyticsBuffer = analyticsBuffer;
        this.analytics = analytics;
    }
}
