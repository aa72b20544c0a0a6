package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Database writes of the usage breaker. */
object BreakerMode {
    /** Runs [task] in one transaction of [database], off the main thread. */
    suspend fun runTransaction(database: SqlDatabase, task: Runnable) {
        withContext(Dispatchers.IO) { database.runInTransaction(task) }
    }
}
