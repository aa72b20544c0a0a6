/*
 * Suspends until the billing client completes an enqueued request, returning its String result as
 * success or a BrException as failure.
 */
package app.launcher

import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.suspendCancellableCoroutine

class ResultWrapTask(
    private val host: BillingRepository
) {
    suspend operator fun invoke(): Result<String> {
        return try {
            // Any other exception, including a failed cast, propagates.
            val r = suspendCancellableCoroutine {
                host.billingClient.enqueue(
                    Linker<Any>(22, it)
                )
            } as String
            Result.success(r)
        } catch (e: BrException) {
            Result.failure(e)
        }
    }
}
