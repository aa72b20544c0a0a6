package app.launcher

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal

import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Utility class that provides necessary Location related functions.
 */
class LocationFetcher(
    private val context: Context,
    private val listener: Images
) : Marker6 {

    companion object

    /**
     * Checks if location services are enabled.
     *
     * @return Boolean that tells you if location services are enabled.
     */
    fun isLocationEnabled(): Boolean =
        if (ApiLevels.hasLocationEnabledApi) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

            if (lm == null)
                false
            else
                lm.isLocationEnabled
        } else {
            val mode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            mode != Settings.Secure.LOCATION_MODE_OFF
        }

    /**
     * Tries to get the current location from the [LocationManager] without prompting the user and without checking
     * for google play availability.
     * It must be called from a coroutine scope.
     *
     * @return [Location], or throws [NoLocationException] if no provider is usable or the request times out.
     */
    @SuppressLint("MissingPermission")
    suspend fun getProviderLocation(): Location {
        val lm = context.getSystemService<LocationManager>()
            ?: throw NoLocationException(2, null, "Location manager not available")

        val provider = if (ApiLevels.hasFusedProvider) LocationManager.FUSED_PROVIDER else LocationManager.GPS_PROVIDER
        if (!lm.isProviderEnabled(provider))
            throw NoLocationException(2, null, "Location provider disabled")

        return withTimeoutOrNull(30000) {
            getCurrentLocation(lm, provider, null).awaitCancelNoException()
        } ?: throw NoLocationException(2, null, "Timeout")
    }

    /**
     * Tries to get the current location from the fused location provider, first making sure the location settings
     * allow it. Falls back to [getLastKnownLocation] if the current location cannot be obtained.
     * It must be called from a coroutine scope.
     *
     * @return [Location] or null if none is known.
     */
    suspend fun getFusedLocation(weakActivity: WeakReference<Activity>): Location? {
        val client = weakActivity.get()?.let { LocationServices.getFusedLocationProviderClient(it) }
            ?: throw NoLocationException(2, null, "fused client not available")

        requestFusedLocation(weakActivity, true)

        return try {
            client.requestWithTimeout(false)
        } catch (e: NoLocationException) {
            getLastKnownLocation(client)
        }
    }

    /**
     * Returns location from [FusedLocationProviderClient.getCurrentLocation], or throws [NoLocationException]
     * if it times out.
     * It must be called from a coroutine scope.
     */
    @SuppressLint("MissingPermission")
    suspend fun FusedLocationProviderClient.requestWithTimeout(expirationDuration: Boolean): Location =
        withTimeoutOrNull(16000) {
            getCurrentLocation(
                CurrentLocationRequest.Builder()
                    .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                    .apply { if (expirationDuration) setDurationMillis(16000) }
                    .build(),
                null
            ).awaitCancelNoException()
        } ?: throw NoLocationException(2, null, "Timeout")

    /**
     * Checks that the location settings allow a fused location request. If they don't and [forHighAccuracy] is set,
     * the user is prompted to resolve it and the check is repeated once without prompting.
     * It must be called from a coroutine scope.
     */
    @SuppressLint("MissingPermission")
    suspend fun requestFusedLocation(weakActivity: WeakReference<Activity>, forHighAccuracy: Boolean) {
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000L)
            .setMaxUpdates(1)
            .build()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)

        // Resumes with the failure of the settings check, or null if the settings are satisfied
        val exception = suspendCoroutine<Exception?> { cont ->
            val activity = weakActivity.get()
            if (activity == null)
                cont.resume(NullPointerException("activity null"))
            else
                LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(builder.build())
                    .addOnSuccessListener { cont.resume(null) }
                    .addOnFailureListener(activity) { cont.resume(it) }
        } ?: return

        if (exception !is ResolvableApiException)
            throw NoLocationException(1, exception, null)
        else if (!forHighAccuracy)
            throw ExpectedNoLocationException(1, exception, null)

        val activity = weakActivity.get()
            ?: throw NoLocationException(1, NullPointerException("activity null"), null)

        exception.resolution?.let { resolution ->
            PendingIntentImmutabilityEnforcer.enforceOn(resolution)
            activity.startIntentSenderForResult(resolution.intentSender, 5403, null, 0, 0, 0)
        }

        listener.awaitTimeout(5403)
            ?: throw NoLocationException(2, null, "waiting for result timed out")

        requestFusedLocation(weakActivity, false)
    }

    /**
     * Resolves the address of the coordinates in [LocalizedAddress].
     *
     * @return [GeocodeResult] holding [la] and the first matching address, or no address if none was found.
     */
    fun reverseGeocode(la: LocalizedAddress): GeocodeResult {
        val (latitude, longitude) = la

        val geocoder = if (Geocoder.isPresent()) Geocoder(context, Locale.getDefault()) else null

        return GeocodeResult(la, (try {
            geocoder?.getFromLocation(latitude, longitude, 1)
        } catch (e: Exception) {
            null
        })
            ?.firstOrNull())
    }

    /** The current location from [provider] of the platform's location manager, as a task. */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(
        lm: LocationManager,
        provider: String,
        cancellationSignal: CancellationSignal?
    ): Task<Location?> {
        val source = TaskCompletionSource<Location?>()
        LocationManagerCompat.getCurrentLocation(lm, provider, cancellationSignal, ContextCompat.getMainExecutor(context)) {
            source.trySetResult(it)
        }
        return source.task
    }

    /** The task's result, or null when it failed or was cancelled. */
    private suspend fun <T> Task<T>.awaitCancelNoException(): T? = suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task -> cont.resume(if (task.isSuccessful) task.result else null) }
    }

    /**
     * Returns the last known location of the fused location provider.
     * It must be called from a coroutine scope.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastKnownLocation(client: FusedLocationProviderClient): Location? = suspendCoroutine { cont ->
        try {
            client.locationAvailability
                .addOnSuccessListener { availability ->
                    if (!availability.isLocationAvailable)
                        cont.resume(null)
                    else
                        client.lastLocation
                            .addOnSuccessListener { cont.resume(it) }
                            .addOnFailureListener { cont.resumeWithException(it) }
                }
                .addOnFailureListener { cont.resumeWithException(it) }
        } catch (e: SecurityException) {
            cont.resumeWithException(NoLocationException(1, e, null))
        }
    }
}
