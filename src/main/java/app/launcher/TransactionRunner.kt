package app.launcher

import java.util.concurrent.Callable

/**
 * What ShortcutCreator runs its shortcut jobs through ([execute]): the item repository (ItemRepository).
 * Its companion holds Room's transaction helpers for the project's SqlDatabase: the work runs in one
 * transaction, off the main thread.
 */
interface TransactionRunner {
    companion object {
        @JvmStatic
        suspend fun run(db: SqlDatabase, callable: Callable<*>): Any? = QueryExecutor.executeUpdate(db, callable)

        @JvmStatic
        suspend fun withTransaction(db: SqlDatabase, callable: Callable<*>): Any? = run(db, callable)
    }
}
