/*
 * Starts an async task on the checker's scope that fetches the completed result on the worker
 * context. It then records the outcome through complete inside a database transaction.
 */
package app.launcher

import androidx.work.impl.WorkerStoppedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal fun LauncherChecker.resumeState() = scope.async {
    // Every failure becomes a result, so the transaction below always runs
    val result = try {
        withContext(workerContext) {
            completed.fetchResult()
        }
    } catch (e: WorkerStoppedException) {
        // Keeps the stop reason carried by the exception.
        StoppedResult(e.reason)
    } catch (e: CancellationException) {
        FailedResult()
    } catch (e: Throwable) {
        LogHolder.get()
        FailedResult()
    }
    database.runInTransaction { complete(result) }
}
