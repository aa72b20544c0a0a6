package app.launcher

import android.database.SQLException
import kotlin.coroutines.Continuation

/**
 * Collects the pending updates and, if there are any, writes them on the database's dispatcher.
 * SQL errors are logged via the [ErrorLogger].
 */
private suspend fun DatabaseBatchInserter.insertBatch(preserve: Collection<Continuation<*>>): Unit = try {
    val newUpdates = collectUpdates(database.readAll(), preserve)
    if (newUpdates.isNotEmpty()) with(database) {
        dispatcher.invoke { replaceContinuations(newUpdates) }
    }
} catch (e: SQLException) {
    ErrorLogger.log(e)
}
