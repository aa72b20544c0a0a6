/*
 * Suspends while a PageLoadCallback for the url, added to the notifier, holds the continuation;
 * meanwhile, the repository's verificationJob is set to the scope.
 */
package app.launcher

import app.launcher.Notifier
import app.launcher.PageLoadCallback
import app.launcher.PurchaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Notifier.pageLoadTask(
scope: CoroutineScope,
cellSignalRepository: PurchaseRepository,
url: String
) {
suspendCancellableCoroutine<Unit> { continuation ->
val callback = PageLoadCallback(url, this@pageLoadTask,
cellSignalRepository, continuation)
this@pageLoadTask.add(callback)
cellSignalRepository.verificationJob = scope
// Cancellation removes the callback and clears verificationJob.
continuation.invokeOnCancellation {
this@pageLoadTask.remove(callback)
cellSignalRepository.verificationJob = null
}
}
}
