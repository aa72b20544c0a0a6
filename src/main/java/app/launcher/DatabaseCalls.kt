package app.launcher

import java.util.concurrent.Callable

/** Runs a database call in one transaction, off the main thread. */
object DatabaseCalls {
    @JvmStatic
    suspend fun execute(db: SqlDatabase, call: Callable<*>): Any? = TransactionRunner.run(db, call)
}
