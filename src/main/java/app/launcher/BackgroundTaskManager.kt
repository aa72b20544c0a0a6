package app.launcher

/** The launcher's periodic background work. */
interface BackgroundTaskManager

class BackgroundTaskManagerImpl(private val usageReports: Hasher) : BackgroundTaskManager {

    /** Schedules the periodic background work again (the usage report upload). */
    suspend fun register() {
        usageReports.scheduleUsageReportWork()
    }
}
