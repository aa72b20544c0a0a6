/*
 * Loads weather data for a forecast widget. clearDirty refreshes the cache, stores a summary of it
 * and registers this loader as the cache's monitor. render loads the forecast days, then wraps the
 * loader in an HourlyForecastResult. onChanged undoes the registration.
 */
package app.launcher

import dralalio.launcher.weather.NoWeatherDataException

internal class ForecastLoader(
    private val scope: CalendarEvents,
    private val context: WidgetPrefsController,
    private val cache: WeatherRepository2?,
    private val extendedRange: Boolean,
    private val policy: WidgetPicker,
    private val settings: Client,
    private val refreshPolicy: CoroutineDispatchers,
    private val logger: ForecastLogger?,
) : TreeNode() {

    lateinit var currentResult: HourlyForecastResult

    /**
     * Stays success(null) without a cache. A failure carries the cache's error or
     * NoWeatherDataException.
     */
    private var cachedValue: Result<WeatherSummary?> = Result.success(null)

    private var forecast: List<ForecastDay> = emptyList()

    override fun clearDirty() {
        dirty = false
        cachedValue = computeCached()
        // Register as the cache's listener.
        cache?.dataMonitor = this
    }

    /** Refreshes the cache and summarizes its weather data; fails when no hourly data is available. */
    private fun computeCached(): Result<WeatherSummary?> {
        val cache = cache ?: return Result.success(null)
        val now = System.currentTimeMillis()
        // The same timestamp drives the refresh and the summary, so both see one instant.
        cache.refresh(force = true, now = now)
        // mapCatching returns the thrown exception as a failure instead of propagating it.
        return cache.weatherResult.mapCatching { data ->
            val summary = data.buildSummary(now)
            if (summary.hourlyPoints.isEmpty()) {
                throw NoWeatherDataException(6, null, "No hourly data available")
            }
            summary
        }
    }

    /** Loads the forecast days when the extended range is enabled, otherwise clears them. */
    private suspend fun refreshForecast() {
        forecast = if (extendedRange) {
            // Pro users get 30 days, others 3.
            val days = if ((settings as DefaultClient).proState.isPro) 30 else 3
            scope.complete(days)
        } else {
            emptyList()
        }
    }

    override suspend fun render(request: BaseActivity): Any {
        refreshForecast()
        return HourlyForecastResult(request, this, policy, context, refreshPolicy, logger)
    }

    override fun onChanged() {
        // It clears the monitor only while it still points here, so a newer listener is left in
        // place.
        if (cache?.dataMonitor == this) cache.dataMonitor = null
    }
}
