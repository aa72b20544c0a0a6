package b

import app.launcher.ConnectivityHolder
import app.launcher.WeatherData
import app.launcher.WeatherRepository2
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.delay

/**
 * Fetches weather and publishes the result to the weather cache.
 * Retries with exponential backoff while the server is unreachable.
 */
internal suspend fun fetchWeatherRetry(weatherCache: WeatherRepository2) {
    // The wait doubles after each unreachable-server failure, so the waits are 16, 32, 64, 128 and
    // 256 seconds before the final attempt.
    var waitMs = 16000L
    var outcome: Result<WeatherData>
    var retries = 0
    while (true) {
        // This is reached after five retries, so the sixth attempt ends the loop even when the
        // server is still unreachable.
        if (retries >= 5) {
            // Last attempt: its failure is final
            outcome = try {
                Result.success(WeatherRepository2.fetchWeather(weatherCache) ?: throw NoWeatherDataException(0, null, "no weather data"))
            } catch (e: NoWeatherDataException) {
                Result.failure(e)
            }
            break
        }
        try {
            // A null fetch becomes a NoWeatherDataException so that it takes the same failure path
            // as a thrown one.
            outcome = Result.success(WeatherRepository2.fetchWeather(weatherCache) ?: throw NoWeatherDataException(0, null, "no weather data"))
            break
        } catch (e: NoWeatherDataException) {
            // Only an unreachable server leads to a retry; any other cause ends the loop at once.
            if (e.cause is ServerUnreachableException) {
                // The failure is published only when the cache already holds a failure, so cached
                // weather stays visible while retries run.
                if (weatherCache.weatherResult.isFailure) {
                    weatherCache.publishResult(Result.failure(e))
                }
                val network = weatherCache.networkClient
                (network as ConnectivityHolder).fetchWithRetry()
                delay(waitMs)
                waitMs = (waitMs * 2.0).toLong().coerceAtMost(Long.MAX_VALUE)
                retries++
                continue
            }
            outcome = Result.failure(e)
            break
        }
    }

    val now = System.currentTimeMillis()
    if (outcome.isSuccess) {
        weatherCache.publishResult(outcome)
        // The refresh time is moved only once it has passed, so a later scheduled time is kept.
        if (now > weatherCache.nextRefreshTime) {
            weatherCache.nextRefreshTime = now + weatherCache.getDefaultRefreshInterval()
        }
    } else {
        val currentWeather = weatherCache.weatherResult.getOrNull()
        // Keep showing cached weather unless it is older than 12 hours
        if (currentWeather == null || now > currentWeather.createdTimestamp + 43200000L) {
            weatherCache.publishResult(outcome)
        }
        // After a failure, the refresh time is always reset, whether or not the failure was
        // published.
        weatherCache.nextRefreshTime = now + weatherCache.getDefaultRefreshInterval()
    }
}
