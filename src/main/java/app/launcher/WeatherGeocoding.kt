package app.launcher

import android.location.Geocoder
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import java.io.IOException

/** [fix] with the address Android's geocoder finds there (none when it finds nothing). */
@Suppress("DEPRECATION")
internal fun WeatherRepository.resolveLocationFix(fix: LocationFix): LocationData {
    val address = try {
        Geocoder(context).getFromLocation(fix.latitude.toDouble(), fix.longitude.toDouble(), 1)?.firstOrNull()
    } catch (e: IOException) {
        null
    }
    return LocationData(fix, address)
}

/** The first place Android's geocoder finds for [name], or null. */
@Suppress("DEPRECATION")
internal fun WeatherRepository.geocodeCity(name: String): LocationData? {
    val address = try {
        Geocoder(context).getFromLocationName(name, 1)?.firstOrNull()
    } catch (e: IOException) {
        null
    } ?: return null
    if (!address.hasLatitude() || !address.hasLongitude()) return null
    return LocationData(LocationFix(address.latitude.toFloat(), address.longitude.toFloat()), address)
}

/** Whether the device's location is switched on. */
internal fun probeLocationServices(repository: WeatherRepository): Boolean {
    val manager = repository.context.getSystemService(LocationManager::class.java) ?: return false
    return LocationManagerCompat.isLocationEnabled(manager)
}
