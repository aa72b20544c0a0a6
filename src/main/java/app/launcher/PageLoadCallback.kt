package app.launcher

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Waits among the purchase verifier's observers for its next state change, then resumes the page load of [url]. */
class PageLoadCallback(
    @JvmField val url: String,
    private val notifier: Notifier,
    private val repository: PurchaseRepository,
    private val continuation: CancellableContinuation<Unit>,
) : Notifier.Observer {
    override fun onStateChanged() {
        notifier.remove(this)
        repository.verificationJob = null
        if (continuation.isActive) continuation.resume(Unit)
    }
}
