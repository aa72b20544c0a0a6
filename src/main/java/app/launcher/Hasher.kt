package app.launcher

// Usage-report scheduling as the maintenance and survey code sees it (bound to UsageReportManager)
interface Hasher {
    suspend fun shouldUploadUsageReport(): Boolean

    suspend fun scheduleUsageReportWork()
}
