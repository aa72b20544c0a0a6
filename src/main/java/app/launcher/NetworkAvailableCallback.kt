/*
 * Turns a wait for connectivity into a coroutine resume: when a network comes up, it moves to the
 * given looper's thread, unregisters itself there and resumes the waiting continuation.
 */
package app.launcher

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes [continuation] on [looper] once a network is available, and stops listening. */
class NetworkAvailableCallback(
    private val monitor: NetworkMonitor,
    looper: Looper,
    private val continuation: CancellableContinuation<Unit>,
) : ConnectivityManager.NetworkCallback() {

    /**
     * Network callbacks arrive on a connectivity thread, and posting through this handler moves
     * the unregister and the resume onto the looper's thread.
     */
    private val handler = Handler(looper)

    override fun onAvailable(network: Network) {
        handler.post {
            // Skips a cancelled waiter, and also a second onAvailable for another network, because
            // the continuation stops being active after the first resume.
            if (continuation.isActive) {
                monitor.connectivityManager().unregisterNetworkCallback(this)
                continuation.resume(Unit)
            }
        }
    }
}
