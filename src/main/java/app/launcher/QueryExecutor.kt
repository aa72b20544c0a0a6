package app.launcher

import android.os.CancellationSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

/** Room's CoroutinesRoom.execute for the project's SqlDatabase: DAO work off the main thread. */
object QueryExecutor {
    /** Runs the query [callable]; cancelling the calling coroutine cancels the query through [signal]. */
    @JvmStatic
    suspend fun execute(db: SqlDatabase, signal: CancellationSignal, callable: Callable<*>): Any? {
        if (db.isOpen && db.inTransaction()) return callable.call()
        val handle = coroutineContext[Job]?.invokeOnCompletion { if (it != null) signal.cancel() }
        try {
            return withContext(Dispatchers.IO) { callable.call() }
        } finally {
            handle?.dispose()
        }
    }

    /** Runs [callable] in one transaction. */
    @JvmStatic
    suspend fun executeUpdate(db: SqlDatabase, callable: Callable<*>): Any? {
        if (db.isOpen && db.inTransaction()) return callable.call()
        return withContext(Dispatchers.IO) { inTransaction(db, callable) }
    }

    @JvmStatic
    fun inTransaction(db: SqlDatabase, callable: Callable<*>): Any? {
        db.beginTransaction()
        try {
            val result = callable.call()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
