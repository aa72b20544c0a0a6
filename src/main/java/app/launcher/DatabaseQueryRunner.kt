package app.launcher

import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.coroutineScope

/**
 * Runs a [WorkDatabaseFlowTask] for the given names inside its own coroutine scope.
 */
class DatabaseQueryRunner(private val executing: WorkDatabase_Impl, private val tables: Array<String>, private val owner: Worker) {

    private suspend fun SuspendInvoker.unsubscribeTables() {
        coroutineScope(WorkDatabaseFlowTask(executing, this, tables, owner, null))
    }
}
