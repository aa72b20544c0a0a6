/*
 * Decides whether fused location can be used, returning the Play services location client or null.
 * Checks run cheapest first: location enabled on the remote source, coarse-location permission via
 * the repository's clock, then Play services availability on the IO dispatcher. The first failing
 * check returns null.
 */
package app.launcher

import android.Manifest
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun withLocationPermissionCheck(
    repository: WeatherRepository2,
    context: Context
): FusedLocationProviderClient? {
    // Precondition: remoteSource must be a LocationFetcher, or this cast throws
    // ClassCastException.
    if (!(repository.remoteSource as LocationFetcher).isLocationEnabled()) return null
    if (!repository.clock.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))
            return null
    // The Play services availability lookup runs on Dispatchers.IO, off the calling thread.
    val hasGmsLocation =
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.supervisorScope { gmsLocationTest(context) }
            }
    if (!hasGmsLocation) return null
    return LocationServices.getFusedLocationProviderClient(context)
}

/** The location client, or null without location, permission or Play services (WeatherRepository2.requestLocation). */
internal suspend fun LocationPermissionCheck(repository: WeatherRepository2, context: Context): FusedLocationProviderClient? =
    withLocationPermissionCheck(repository, context)

/** Whether Google Play services, whose fused location client the weather uses, are available. */
private fun gmsLocationTest(context: Context): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
