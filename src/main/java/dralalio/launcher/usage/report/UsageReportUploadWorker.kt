/*
 * Runs as a WorkManager coroutine job that uploads a usage report when the report manager allows
 * it. A skipped upload still returns success, so WorkManager does not try it again. An IOException
 * during the upload returns retry, so WorkManager schedules another attempt.
 */
package dralalio.launcher.usage.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.Hasher
import app.launcher.UsageReportManager
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The periodic usage report work that UsageReportManager schedules: uploads the report while the user allows it. */
class UsageReportUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Koin resolves this on first access; doWork casts it to UsageReportManager.
     */
    val reportManager by inject<Hasher>()

    override suspend fun doWork(): Result {
        val manager = reportManager as UsageReportManager
        if (!manager.shouldUploadUsageReport()) {
            return Result.success()
        }
        return try {
            manager.uploadUsageReport()
            Result.success()
        } catch (e: IOException) {
            Result.retry()
        }
    }
}
