package app.launcher

import android.Manifest
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LocationPermissionCheck(
    repository: WeatherRepository2,
    context: Context
): FusedLocationProviderClient? {
    if (!(repository.remoteSource as LocationFetcher).isLocationEnabled()) return null
    if (!repository.clock.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))
            return null
    val hasGmsLocation =
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.supervisorScope { gmsLocationTest(context) }
            }
    if (!hasGmsLocation) return null
    return LocationServices.getFusedLocationProviderClient(context)
}
