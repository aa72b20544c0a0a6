/*
 * Suspending extension that starts usage report work on a UsageReportManager.
 */
package app.launcher

suspend fun UsageReportManager.scheduleUsageReport() {
    scheduleUsageReportWork()
}
