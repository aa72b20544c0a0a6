package app.launcher

import android.Manifest
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun withLocationPermissionCheck(
    repository: WeatherRepository2,
    context: Context
): LocationApiClient? {
    if (!repository.locationSettings.isLocationEnabled()) return null
    if (!repository.permissionChecker.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))
            return null
    val hasGmsLocation =
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.supervisorScope { gmsLocationTest(context) }
            }
    if (!hasGmsLocation) return null
    return LocationApiClient(context, null, LocationApiClient.API, ClientOptions.NONE, ClientSettings.DEFAULT)
}
