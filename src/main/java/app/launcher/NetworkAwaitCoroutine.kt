/*
 * Turns a connectivity callback into a suspending wait: when the monitor reports offline, it
 * registers a callback for internet-capable networks and suspends until the continuation is
 * resumed or cancelled.
 */
package app.launcher

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the device is online; returns at once if it already is.
suspend fun awaitNetwork(connectivity: NetworkMonitor) {
    val mainLooper = Looper.getMainLooper()
    if (!connectivity.isOnline()) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val latch = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            // The callback receives the continuation, monitor and main looper.
            val onlyExitIsBackIfInside = NetworkAvailableCallback(connectivity, mainLooper, continuation)
            connectivity.connectivityManager().registerNetworkCallback(latch, onlyExitIsBackIfInside)
            // Cancellation unregisters the callback, so it does not stay registered after the
            // waiting coroutine is gone.
            continuation.invokeOnCancellation {
                connectivity.connectivityManager().unregisterNetworkCallback(onlyExitIsBackIfInside)
            }
        }
    }
}
