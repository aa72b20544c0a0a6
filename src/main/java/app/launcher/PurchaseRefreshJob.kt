/*
 * Runs the database refresh for the given purchase item on the IO dispatcher, suspending the
 * caller until it finishes.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class PurchaseRefreshJob(
    private val service: AppScope2,
    private val purchaseItem: AwaitSessionTask
) {
    suspend fun run() {
        withContext(IO) {
            service.database.refresh(purchaseItem)
        }
    }
}
