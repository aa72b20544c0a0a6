package app.launcher

import dralalio.launcher.savesystem.Database_Impl

internal suspend fun Database_Impl.runTransaction(
    scope: WorkScope,
    continuation: TransactionWaiter,
    transactionBlock: suspend WorkScope.() -> Any?,
) {
    val dispatcher = scope.context[DispatcherKey] as TaskDispatcher
    val marker = TransactionMarker(dispatcher)
    // Ties this transaction's id to the calling thread while the block runs
    val transactionId = ThreadLocalValue(System.identityHashCode(marker), transactionIdHolder)
    val transactionContext = dispatcher + marker + transactionId
    continuation.resume(withContext(transactionContext, transactionBlock))
}
