/*
 * Fetches weather for a location from the weather2 endpoint and wraps its forecast as WeatherData.
 * The request is authorized by a stored token plus a station id from the current user's
 * preferences, and the result carries the fetch time and unit preference.
 */
package app.launcher

import dralalio.launcher.backend.weather.model.WeatherResponse
import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.weather.NoWeatherDataException
import java.io.IOException
import kotlinx.serialization.SerializationException
import app.launcher.RequestBuilder as UrlBuilder
import kotlinx.serialization.KSerializer

internal suspend fun WeatherFetchCoroutine(
    repository: WeatherRepository2,
    location: LocationFix,
    language: String
): WeatherData {
    val user = (repository.weatherApi as SessionManager).getCurrentUser()
    // With no user or no preferences, no request is sent; code 6 marks this case apart from the
    // network failures below.
    val stationId =
        user?.preferences ?: throw NoWeatherDataException(6, null, "st missing")
    val url = UrlBuilder().apply {
        applyBaseUrl(this, true)
        path("weather2")
        param("lat", location.latitude.toString())
        param("long", location.longitude.toString())
        param("lang", language)
    }.build()
    val key = repository.database.fetchToken()
    val auth = RequestAuth(key, stationId)
    val request2 = HttpRequestBuilder().apply {
        this.url = url
        applyAuth(this, auth)
    }.build()
    try {
        val response: String = (repository.networkClient as ConnectivityHolder).sendRequest(request2) { httpResponse ->
            httpResponse.bodyAsString()
        }
        // The timestamp is taken after the response arrives, so it records when the fetch
        // completed.
        val now = System.currentTimeMillis()

        val forecast = repository.timeProvider.fromJson(response, WeatherResponse.`$serializer`.INSTANCE as KSerializer<WeatherResponse>).forecast

        val weather = WeatherData(
            forecast,
            now,
            (repository.dataSource as WeatherDataSource).useMetricUnits()
        )

        // Caching happens only after parsing succeeds, so an unparsable body never reaches the
        // cache.
        WeatherRepository2.saveToCache(repository, response)
        return weather
    } catch (e: ServerConnectionException) {
        throw NoWeatherDataException(5, e, null)
    } catch (e: SerializationException) {
        throw NoWeatherDataException(5, e, null)
    } catch (e: IOException) {
        throw NoWeatherDataException(5, e, null)
    }
}
