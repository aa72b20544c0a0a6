/*
 * Runs the injected custom icon upload task as a WorkManager coroutine job and returns the Result
 * the task produces.
 */
package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.CustomIconUploadTask
import app.launcher.KoinComponentLike
import app.launcher.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomIconUploadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponentLike {
    private val task: CustomIconUploadTask by inject()

    /**
     * withContext moves the task onto the IO dispatcher instead of the worker's default
     * dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        task()
    }

    companion object
}
