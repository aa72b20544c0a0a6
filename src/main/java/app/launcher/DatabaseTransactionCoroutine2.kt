package app.launcher

import androidx.room.TransactionElement
import dralalio.launcher.savesystem.Database_Impl
import kotlinx.coroutines.CoroutineScope

// Runs body inside a database transaction, holding the scope's transaction element until it is done.
suspend fun <R> CoroutineScope.DatabaseTransactionCoroutine2(
    database: Database_Impl,
    body: suspend () -> R
): R {
    val transactionElement = coroutineContext[TransactionElement]!!
    transactionElement.acquire()
    try {
        database.beginTransaction()
        try {
            val result = body()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    } finally {
        transactionElement.release()
    }
}
