/*
 * Runs a suspending block as a Room transaction on the dispatcher taken from the given scope, then
 * resumes the waiting continuation with the block's result. The context joins that dispatcher, a
 * transaction element and a thread-local id taken from the element's identity hash.
 */
package app.launcher

import androidx.room.TransactionElement as TransactionMarker
import dralalio.launcher.savesystem.Database_Impl
import kotlin.coroutines.ContinuationInterceptor as DispatcherKey
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation as TransactionWaiter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

internal suspend fun Database_Impl.runTransaction(
    scope: WorkScope,
    continuation: TransactionWaiter<Any?>,
    transactionBlock: suspend CoroutineScope.() -> Any?,
) {
    // The cast throws if the scope's context has no interceptor or one that is not a
    // CoroutineDispatcher.
    val dispatcher = scope.coroutineContext[DispatcherKey] as CoroutineDispatcher
    val marker = TransactionMarker(dispatcher)
    // Ties this transaction's id to the calling thread while the block runs
    val transactionId = suspendingTransactionId.asContextElement(System.identityHashCode(marker))
    val transactionContext = dispatcher + marker + transactionId
    // The continuation is resumed only after the block returns; if the block throws, the exception
    // leaves this function and the continuation is not resumed.
    continuation.resume(withContext(transactionContext, transactionBlock))
}
