/*
 * Suspends on the given worker's doWork and returns its Result.
 */
package app.launcher

import androidx.work.CoroutineWorker

suspend fun runDoWork(thiz: CoroutineWorker): androidx.work.ListenableWorker.Result {
    return thiz.doWork()
}
