package app.launcher

import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the provider delivers its single location result.
// LocationManager.getCurrentLocation only delivers one result, so we wrap it in suspendCancellableCoroutine; the cancellation signal lets coroutine
// cancellation propagate down into the platform call.
suspend fun currentLocation(locationManager: LocationManager, provider: String): Location? =
    suspendCancellableCoroutine { cont ->
        val signal = CancellationSignal()
        locationManager.getCurrentLocation(
            provider,
            signal,
            Dispatchers.IO.asExecutor(),
        ) { location -> cont.resume(location) }
        cont.invokeOnCancellation { signal.cancel() }
    }
