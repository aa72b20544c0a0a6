/*
 * Turns typed location text into LocationData, builds a sample list of formatted temperatures with
 * icons, and runs the steps for turning weather on, all by handing tasks to the dispatcher. The
 * flow starts in refreshWeather, which checks on the IO dispatcher whether weather is enabled. If
 * it is not, updateWeather asks the user first; otherwise getRefreshState picks the next step.
 * Permission and location-service checks come before EnableLocationAction is posted, and a chosen
 * location ends in a posted DialogActions. Tasks run through runOnDispatcher hand back their
 * results by filling a Ref.ObjectRef that the caller reads afterwards.
 */
package app.launcher

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.backend.weather.model.WeatherCondition
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WeatherRepository(
    val context: Context,
    val preferences: SharedPreferences,
    val permissionChecker: PermissionChecker,
    val locationSource: Client,
    val weatherStore: AccountSession,
    val locationProvider: Balancer,
    val dispatcher: ActionJobQueue,
    val images: Marker20,
    val scope: CoroutineDispatchers,
    val updateScheduler: AlertTimeSource,
    val settingsSource: Marker6,
    @JvmField val geocoder: WeatherDataSource,
    val clock: ActionErrorSink
) : Marker2 {
    fun parseCoordinate(format: NumberFormat, value: String): Float? {
        return try {
            // NumberFormat.parse reads only the leading number, so "12abc" gives 12F. The same
            // ±180 bound applies to both axes, so a latitude of 120 passes here.
            format.parse(value)?.toFloat()?.takeIf { it in -180F..180F }
        } catch (_: ParseException) {
            null
        }
    }

    /**
     * Accepts either a "latitude longitude" pair or a place name that gets geocoded.
     */
    suspend fun parseLocation(value: String): LocationData {
        // Empty input fails at once, before any lookup.
        if (value.isEmpty()) {
            throw GeocodeException()
        }

        val coordinates = run {
            val hasLetters = value.any { it.isLetter() }

            // Any letter, or no space at all, sends the input to geocoding. So "Berlin" and
            // "48.1,11.6" are geocoded, while "48.1 11.6" is tried as coordinates.
            if (hasLetters || " " !in value) {
                return@run null
            }

            try {
                // Splitting on both spaces and commas and dropping empty pieces lets "48.1, 11.6"
                // give exactly two numbers. A non-numeric piece throws NumberFormatException,
                // which is swallowed so the input falls back to geocoding.
                val parts = value.split(" ", ",")
                    .filter { it.isNotEmpty() }
                    .map { it.toFloat() }

                // The first number is latitude (|x| ≤ 90) and the second is longitude (|x| ≤ 180).
                // "100 20" fails this check and is geocoded as text.
                if (parts.size == 2
                    && abs(parts[0]) <= 90
                    && abs(parts[1]) <= 180
                ) {
                    return@run LocationFix(parts[0], parts[1])
                }
            } catch (_: NumberFormatException) {
                // noop
            }

            null
        }

        if (coordinates != null) {
            return withContext(Dispatchers.IO) { resolveLocationFix(coordinates) }
        }

        // A geocoding result of null raises the same GeocodeException as empty input.
        return withContext(Dispatchers.IO) { geocodeCity(value) } ?: throw GeocodeException()
    }

    fun getDemoWeatherList(): ArrayList<InterpolatedPoint> {
        val metric = geocoder.useMetricUnits()

        return listOf(
            28F to WeatherCondition("clear sky", 800, "01d"),
            12F to WeatherCondition("moderate rain", 501, "10d"),
            12F to WeatherCondition("squalls", 771, "50d"),
            22F to WeatherCondition("clear sky", 800, "01n"),
            26F to WeatherCondition("few clouds", 802, "03d"),
            -2F to WeatherCondition("snow", 601, "13d"),
            17F to WeatherCondition("drizzle", 301, "09d"),
            10F to WeatherCondition("few clouds", 801, "02n"),
            32F to WeatherCondition("thunderstorm", 211, "11n"),
            18F to WeatherCondition("overcast clouds", 803, "04dn"),
            0F to WeatherCondition("sleet", 611, "13d"),
            3F to WeatherCondition("fog", 741, "50d"),
            16F to WeatherCondition("heavy intensity shower rain", 522, "09d")
        ).map {
            // The table values are metric, so they are converted only when metric units are off,
            // then formatted.
            val value = if (metric) it.first else BitmapRenderer.convertTemperature(it.first)

            // Every sample entry carries time 0.
            InterpolatedPoint(
                time = 0L,
                value = WeatherHelper.formatTemperature(value),
                category = WeatherHelper.getWeatherIconResource(it.second)
            )
        } as ArrayList<InterpolatedPoint>
    }

    suspend fun getRefreshState(): RefreshState? {
        // require throws IllegalArgumentException if the task returns more than one entry; an
        // empty list gives null.
        val list = dispatcher.fetchUsageList(RefreshRequest(this, 1))
        require(list.size <= 1)
        return list.firstOrNull() as RefreshState?
    }

    suspend fun getLocationOrNull(): LocationData? {
        val ref = Ref.ObjectRef<LocationData?>()
        // The task fills ref; if it never sets it, the result is null.
        dispatcher.runOnDispatcher(UiActionTransform(ref, 4, this))
        return ref.element
    }

    suspend fun getCityCoordinates(): LocationFix? {
        val ref = Ref.ObjectRef<LocationFix?>()
        // Uses the default locale, so the decimal separator follows the device, unlike toFloat in
        // parseLocation.
        val format = NumberFormat.getNumberInstance(Locale.getDefault())
        val location = geocoder.loadLocation()
        dispatcher.runOnDispatcher(CoordinateTask(location, this, format, ref, 9))
        return ref.element
    }

    suspend fun checkLocationPermission(
        weak: WeakReference<Any>?,
        wasAlreadyEnabled: Boolean,
        isEnablingLocation: Boolean
    ) {
        val permission = permissionChecker.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

        // Without coarse location permission nothing is posted and the call simply returns.
        if (permission) {
            ensureLocationEnabled(weak, wasAlreadyEnabled, isEnablingLocation)
        }
    }

    fun requestRefresh() {
        dispatcher.postOnDispatcher(RefreshRequest(this, 0))
    }

    suspend fun ensureLocationEnabled(
        weak: WeakReference<Any>?,
        wasAlreadyEnabled: Boolean,
        isEnablingLocation: Boolean
    ) {
        // The services probe runs on Dispatchers.Default and only when location is not being
        // enabled. A false probe posts BufferSize(4) instead of the enable action.
        if (!isEnablingLocation && !withContext(Dispatchers.Default) { probeLocationServices(this@WeatherRepository) }) {
            dispatcher.postOnDispatcher(BufferSize(4))
        } else {
            dispatcher.postOnDispatcher(
                EnableLocationAction(
                    wasAlreadyEnabled,
                    isEnablingLocation,
                    this,
                    weak
                )
            )
        }
    }

    suspend fun updateWeather(weak: WeakReference<Any>?, wasAlreadyEnabled: Boolean) {
        // The question comes first only for a user who never enabled weather and when
        // showLocationChoice is off; only POSITIVE goes on.
        if (!wasAlreadyEnabled && !AudioFlags.showLocationChoice) {
            // never enabled weather before, ask
            when (dispatcher.runOnDispatcher(BufferSize(3))) {
                Decision.POSITIVE -> saveWeather(weak)
                else -> Unit
            }
        } else {
            when (dispatcher.runOnDispatcher(WeatherUpdateTask(wasAlreadyEnabled, 1))) {
                // wasAlreadyEnabled is passed as isEnablingLocation, so a first-time enable skips
                // the services probe in ensureLocationEnabled.
                Decision.POSITIVE -> checkLocationPermission(weak, false, wasAlreadyEnabled)
                Decision.NEGATIVE -> saveWeather(weak)
                else -> Unit
            }
        }
    }

    suspend fun saveWeather(weak: WeakReference<Any>?) {
        val isLocationUsable = withContext(Dispatchers.IO) {
            WeatherHelper.isLocationUsable()
        }

        // When the location is not usable, stored city coordinates are used with a null second
        // field. A null at either branch returns without posting anything.
        val location = if (!isLocationUsable) {
            getCityCoordinates()?.let {
                LocationData(it, null)
            } ?: return
        } else {
            getLocationOrNull() ?: return
        }

        dispatcher.postOnDispatcher(DialogActions(location, this, weak, 17))
    }

    suspend fun refreshWeather(weak: WeakReference<Any>?) {
        val isWeatherEnabled = withContext(Dispatchers.IO) {
            WeatherHelper.isWeatherEnabled(context)
        }

        if (!isWeatherEnabled) {
            updateWeather(weak, false)
            return
        }

        // GRANTED goes straight to the permission check with both flags true. DENIED asks again as
        // an already-enabled user, and null does nothing.
        when (getRefreshState()) {
            RefreshState.GRANTED -> checkLocationPermission(weak, true, true)
            RefreshState.DENIED -> updateWeather(weak, true)
            null -> Unit
        }
    }

    companion object {
        /** [WeatherRepository.refreshWeather] of [repository], as the dispatched block calls it. */
        @Suppress("UNCHECKED_CAST")
        suspend fun refreshWeather(repository: WeatherRepository, weak: WeakReference<*>?) =
            repository.refreshWeather(weak as WeakReference<Any>?)
    }
}
