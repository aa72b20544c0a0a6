package app.launcher

import android.location.Geocoder
import dralalio.launcher.backend.weather.model.WeatherResponse
import dralalio.launcher.weather.NoWeatherDataException
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

/** The file the last weather response is kept in (WeatherRepository2.saveToCache writes it). */
private fun weatherCacheFile(repository: WeatherRepository2) = File(repository.context.cacheDir, "weather2")

/**
 * Starts the weather source: publishes the cached forecast, follows the settings and the
 * enter-location prompt, and refreshes.
 */
internal suspend fun EnterLocationCoroutine(repository: WeatherRepository2) {
    val cached = withContext(Dispatchers.IO) { loadCachedWeather(repository) }
    if (cached != null) {
        repository.publishResult(Result.success(cached))
    }
    repository.preferences.registerOnSharedPreferenceChangeListener(repository)
    repository.eventBus.post(ChangeType.ENTER_LOCATION, repository)
    repository.refresh(false, System.currentTimeMillis())
}

/** The cached forecast as the repository's result (its current result when there is none), for [enterLocation]. */
internal fun WeatherRepository2.loadResult(): Result<WeatherData> =
    loadCachedWeather(this)?.let { Result.success(it) } ?: weatherResult

/** The forecast of the cached response, or null if there is none or it can't be read. */
private fun loadCachedWeather(repository: WeatherRepository2): WeatherData? {
    val file = weatherCacheFile(repository)
    if (!file.exists()) return null
    return try {
        @Suppress("UNCHECKED_CAST")
        val serializer = WeatherResponse.`$serializer`.INSTANCE as KSerializer<WeatherResponse>
        val response = repository.timeProvider.decode(file.readText(), serializer)
        val useMetric = (repository.dataSource as WeatherLocationStore).useMetricUnits()
        WeatherData(response.forecast, file.lastModified(), useMetric)
    } catch (e: SerializationException) {
        null
    } catch (e: IOException) {
        null
    }
}

/**
 * Fetches the weather, trying again twice after a growing pause. The result is published; a
 * failure is published only when there is no weather to keep showing.
 */
internal suspend fun RetryRefreshCoroutine(repository: WeatherRepository2) {
    var attempt = 0
    while (true) {
        val result = try {
            val data = WeatherRepository2.fetchWeather(repository)
                ?: throw NoWeatherDataException(0, null, "no weather data")
            Result.success(data)
        } catch (e: NoWeatherDataException) {
            Result.failure(e)
        }
        if (result.isSuccess || attempt >= 2) {
            if (result.isSuccess || repository.weatherResult.isFailure) {
                repository.publishResult(result)
            }
            return
        }
        attempt++
        delay(30_000L * attempt)
    }
}

/** Deletes the cached weather response. */
internal suspend fun ClearCacheCoroutine(repository: WeatherRepository2) {
    withContext(Dispatchers.IO) { weatherCacheFile(repository).delete() }
}

/** The location with the address the geocoder finds for it (none if it finds none). */
internal suspend fun WeatherCoroutine(repository: WeatherRepository2, location: LocationFix): LocationData {
    val address = if (Geocoder.isPresent()) {
        try {
            @Suppress("DEPRECATION")
            Geocoder(repository.context, Locale.getDefault())
                .getFromLocation(location.latitude.toDouble(), location.longitude.toDouble(), 1)
                ?.firstOrNull()
        } catch (e: IOException) {
            null
        }
    } else {
        null
    }
    return LocationData(location, address)
}
