/*
 * Keeps the latest weather result for the launcher and decides when to fetch again. publishResult
 * stores each result, derives nextRefreshTime from how mixed the minutely precipitation forecast
 * is, and re-interpolates cachedWeather for the listener. refresh uses cachedWeather,
 * weatherResult and nextRefreshTime to start at most one refreshJob at a time. fetchWeather reads
 * the stored location, may replace it through refreshLocation and requestLocation, picks and saves
 * a forecast language, then fetches on the IO dispatcher. Preference changes to units, location or
 * language republish the data or clear it, and the ENTER_LOCATION methods offer a prompt while no
 * location is stored.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.PowerManager
import com.google.android.gms.location.FusedLocationProviderClient
import dralalio.launcher.R
import dralalio.launcher.weather.NoWeatherDataException
import dralalio.launcher.weather.location.NoLocationException
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dataSource and remoteSource are typed loosely and are cast at each use, to WeatherLocationStore
 * and LocationFetcher; a different implementation fails those casts with ClassCastException.
 */
internal class WeatherRepository2(
    val context: Context,
    val scope: CoroutineScope,
    val preferences: SharedPreferences,
    val dispatchers: CoroutineDispatchers,
    val dataSource: WeatherDataSource,
    val eventBus: EventBus,
    val locationProvider: Marker2,
    val clock: PermissionChecker,
    val timeProvider: ClientConfig,
    val networkClient: AppContextHolder,
    val weatherApi: AnalyticsTracker,
    val remoteSource: Marker6,
    val database: Badges,
    val settings: SettingsStore
) : LocationPromptProvider, SharedPreferences.OnSharedPreferenceChangeListener, Matcher3 {
    /**
     * Gets publishState after every change to cachedWeather, both in refresh and in publishResult.
     */
    var listener: WidgetPrefsController? = null
    var refreshJob: Job? = null
    var requestFlag = 0
    var lastLocation: LocationFix? = null
    var dataMonitor: DataMonitor? = null
    /**
     * Epoch millis before which refresh does nothing unless it is forced. Its start value of 0
     * lets the first refresh through.
     */
    var nextRefreshTime = 0L
    /**
     * Forecast value interpolated at one moment. refresh rebuilds it once the requested time is
     * past its timestamp.
     */
    var cachedWeather: InterpolatedPoint? = null
    var weatherResult: Result<WeatherData>

    init {
        // Starts as a failure, so getOrNull gives null and every data-dependent branch is skipped
        // until a result is published.
        this.weatherResult = Result.failure(NoWeatherDataException(2, null, "Weather not fetched yet"))
        scope.launch { EnterLocationCoroutine(this@WeatherRepository2) }
    }

    /**
     * Tries the last known fix first and then, outside power save mode, an active request with a
     * timeout. Any fix older than minTime is dropped, and NoLocationException is turned into null
     * instead of being thrown.
     */
    suspend fun requestLocation(context: Context, isPassive: Boolean, minTime: Long): Location? {
        val currentLocationRequester = withContext(Dispatchers.IO) {
            LocationPermissionCheck(this@WeatherRepository2, context)
        }
        // A null client from the permission check ends the lookup with null.
        val locationApiClient = currentLocationRequester as FusedLocationProviderClient?
        if (locationApiClient == null) return null

        var resolvedLocation: Location? = try {
            (this.remoteSource as LocationFetcher).getLastKnownLocation(locationApiClient)?.let {
                if (it.time < minTime) null else it
            }
        } catch (e: NoLocationException) {
            null
        }

        if (resolvedLocation != null) return resolvedLocation

        // A missing PowerManager counts as not saving power, so the active request still runs.
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (pm == null || !pm.isPowerSaveMode) {
            try {
                resolvedLocation = (this.remoteSource as LocationFetcher).run { locationApiClient.requestWithTimeout(isPassive) }.let {
                    if (it.time < minTime) null else it
                }
            } catch (e: NoLocationException) {
                resolvedLocation = null
            }
            return resolvedLocation
        }

        return null
    }

    /**
     * Returns a new fix only when it is worth saving. A null result means the caller keeps the
     * stored location.
     */
    suspend fun refreshLocation(locationFix: LocationFix): Location? {
        val clock = System.currentTimeMillis()
        val prefs = (this.dataSource as WeatherLocationStore).preferences
        // A saved timestamp in the future, for example after the clock moved back, becomes 0, so
        // the full elapsed time since epoch applies.
        val lastSavedTime = prefs.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L).let {
            if (it >= clock) 0L else it
        }

        val elapsed = clock - lastSavedTime
        // A location saved less than two hours ago is not checked again.
        if (elapsed < 7_200_000L) return null

        // Example: saved 5 h ago gives elapsed 18,000,000 ms, so a passive lookup is used with a
        // cutoff of now minus 7,200,000. Once 24 h have passed the lookup is active.
        val isPassive = elapsed < 86_400_000L
        val thirtyMinutesOld = clock - 7_200_000L

        val freshLocation = this.requestLocation(this.context, isPassive, thirtyMinutesOld)
        if (freshLocation == null) {
            // With no fix, more than 14 days (1,209,600,000 ms) since a real save, and no power
            // save mode, the stored location is cleared. A saved time of 0 means nothing was
            // saved, so nothing is cleared.
            if (elapsed > 1_209_600_000L && lastSavedTime != 0L) {
                val pm = this.context.getSystemService(Context.POWER_SERVICE) as PowerManager?
                if (pm == null || !pm.isPowerSaveMode) {
                    (this.dataSource as WeatherLocationStore).clearLocation()
                }
            }
            return null
        }

        // A fix taken before the last save adds nothing new.
        if (freshLocation.time < lastSavedTime) return null

        val distanceResult = FloatArray(1)
        Location.distanceBetween(
            locationFix.latitude.toDouble(),
            locationFix.longitude.toDouble(),
            freshLocation.latitude,
            freshLocation.longitude,
            distanceResult
        )

        // A move of less than 5 km only restamps the time in this.preferences, which delays the
        // next check by two hours and keeps the old fix.
        if (distanceResult[0] < 5000.0f) {
            val editor = this.preferences.edit()
            editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", clock)
            editor.apply()
            return null
        }

        return freshLocation
    }

    /**
     * Falls back to one hour when the setting is absent.
     */
    fun `getDefaultRefreshInterval`(): Long =
        this.settings.getLong("weather_refresh_interval_default") ?: 3_600_000L

    override fun onRefresh(targetTime: Long) {
        this.refresh(false, targetTime)
    }

    /**
     * onRefresh calls this without force.
     */
    fun refresh(forceRefresh: Boolean, targetTime: Long) {
        val existingPoint = this.cachedWeather
        val weatherData = this.weatherResult.getOrNull()

        // With no data, the stale point becomes null, and the listener still hears of it.
        if (existingPoint != null && targetTime > existingPoint.timestamp) {
            this.cachedWeather = weatherData?.interpolateAt(targetTime)
            this.listener?.publishState()
        }

        // Before nextRefreshTime, a forced call goes ahead only when data exists and is older than
        // the high interval. Example: data created at T, interval 900,000 ms, target T+600,000:
        // the call returns.
        if (targetTime < this.nextRefreshTime) {
            if (!forceRefresh || weatherData == null) return
            val highRefreshInterval = this.settings.getLong("weather_refresh_interval_high") ?: 900_000L
            if (targetTime <= weatherData.createdTimestamp + highRefreshInterval) return
        }

        val currentRefreshJob = this.refreshJob
        val isRefreshJobActive = currentRefreshJob?.isActive ?: false
        // An active job means a fetch is already running, so a second one is not started.
        if (isRefreshJobActive) return

        val currentJob = this.refreshJob
        // The old job is inactive here, so cancelling it only makes sure it is gone before it is
        // replaced.
        currentJob?.cancel(null)
        this.refreshJob = this.scope.launch { RetryRefreshCoroutine(this@WeatherRepository2) }
    }

    fun clearCache() {
        // Publishing a failure sets nextRefreshTime to now, so the next refresh is not held back.
        this.publishResult(Result.failure(NoWeatherDataException(2, null, "Cache cleared")))
        this.scope.launch { ClearCacheCoroutine(this@WeatherRepository2) }
    }

    override fun onSharedPreferenceChanged(savedValues: SharedPreferences, key: String?) {
        when (key) {
            "dralalio.launcher.key.USE_METRIC_UNITS" -> {
                // Rebuilds the data with the same forecast and creation time and the new unit
                // flag. Republishing keeps the same refresh deadline.
                val weatherData = this.weatherResult.getOrNull()
                if (weatherData != null) {
                    val isMetric = (this.dataSource as WeatherLocationStore).useMetricUnits()
                    val convertedData = WeatherData(weatherData.forecast, weatherData.createdTimestamp, isMetric)
                    this.publishResult(Result.success(convertedData))
                }
            }
            "dralalio.launcher.key.WEATHER_LOCATION_LONG" -> {
                val currentLoc = this.lastLocation
                // lastLocation is the fix used by the last fetch. A different or first stored
                // location posts the prompt event and drops the old data.
                if (currentLoc == null || (this.dataSource as WeatherLocationStore).loadLocation() != currentLoc) {
                    this.eventBus.post(ChangeType.ENTER_LOCATION, this)
                    this.clearCache()
                }
            }
            "dralalio.launcher.key.WEATHER_LANGUAGE" -> {
                // Removing the language key does nothing; only a stored value clears the cache.
                if (this.preferences.contains("dralalio.launcher.key.WEATHER_LANGUAGE")) {
                    this.clearCache()
                }
            }
        }
    }

    fun publishResult(data: Result<WeatherData>) {
        this.weatherResult = data
        val currentTime = System.currentTimeMillis()
        val weatherData = data.getOrNull()

        this.nextRefreshTime = if (weatherData != null) {
            val minutelyPoints = weatherData.forecast.minutelyPoints
            val refreshInterval = if (minutelyPoints.isNotEmpty()) {
                // Count how many minutes have precipitation probability >= 0.1
                val precipMinutes = minutelyPoints.count { it.precipitationProbability >= 0.1f }
                // Example: 60 minutes with 12 at 0.1 or more gives 0.2, which is mixed, so the
                // result is createdTimestamp + 900,000 when the high setting is absent.
                val probabilityRatio = precipMinutes.toDouble() / minutelyPoints.size.toDouble()

                // A mixed minutely forecast uses the shorter "high" refresh interval.
                val isUncertain = probabilityRatio >= 0.1 && probabilityRatio <= 0.9

                if (isUncertain) {
                    this.settings.getLong("weather_refresh_interval_high") ?: 900_000L
                } else {
                    this.`getDefaultRefreshInterval`()
                }
            } else {
                // Fallback to default if minutely data is missing
                this.`getDefaultRefreshInterval`()
            }
            weatherData.createdTimestamp + refreshInterval
        } else {
            // A failed result makes refresh due at once.
            currentTime
        }

        this.cachedWeather = weatherData?.interpolateAt(currentTime)
        this.listener?.publishState()

        val monitor = this.dataMonitor
        if (monitor != null) {
            // Recomputes the monitor's cached prompt decision from the new result and clears the
            // dirty mark on the holder of its last result.
            monitor.cachedValue = monitor.shouldPrompt()
            monitor.lastResult?.holder?.clearDirty()
        }
    }

    override fun resolve(changeType: ChangeType, owner: ContinuationOwner): ActionEvent {
        // Only ENTER_LOCATION is handled. Any other type throws IllegalArgumentException.
        require(changeType == ChangeType.ENTER_LOCATION)
        val actionHandler = ViewActionHandler2(6, this)
        return ConnectionProvider.create(
            owner.ENTERPRISE_PROJECTION as ConnectionProvider,
            owner,
            R.string.weather_enter_location,
            null,
            0,
            null,
            R.drawable.ic_ip_act_location,
            0,
            actionHandler,
            220
        )
    }

    override fun matches(changeType: ChangeType): Boolean {
        require(changeType == ChangeType.ENTER_LOCATION)
        val loc = this.dataSource as WeatherLocationStore
        // The prompt applies only while weather is enabled and no location is stored.
        if (loc.isWeatherEnabled() && loc.loadLocation() == null) return true
        return false
    }

    companion object {
        fun `saveToCache`(repository: WeatherRepository2, jsonStr: String) {
            // Overwrites the weather2 file in the cache directory as UTF-8, and use closes the
            // writer even when the write throws.
            val file = File(repository.context.cacheDir, "weather2")
            BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8), 8192).use { it.write(jsonStr) }
        }

        suspend fun fetchWeather(repository: WeatherRepository2): WeatherData? {
            // With no stored location the fetch fails at once with code 6.
            var locationFix = (repository.dataSource as WeatherLocationStore).loadLocation()
                ?: throw NoWeatherDataException(6, null, "location missing")

            // Only the dynamic-location setting allows a device lookup; otherwise the stored fix
            // is used unchanged.
            val newLocation = if ((repository.dataSource as WeatherLocationStore).preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
                repository.refreshLocation(locationFix)
            } else null

            var effectiveLocation = newLocation?.let { LocationFix(it) } ?: locationFix

            val locationStore = repository.dataSource as WeatherLocationStore
            val storedLanguage = locationStore.preferences.getString("dralalio.launcher.key.WEATHER_LANGUAGE", null)
            // Detection runs only once, because its result is written back and read on later
            // fetches.
            val language = if (storedLanguage == null) {
                var detectedLang: String? = null
                val configuration = (repository.dataSource as WeatherLocationStore).context.resources.configuration
                // When the flag is set, all configured locales are read in priority order;
                // otherwise only the single configuration locale is used.
                val locales = if (AudioFlags.localeListSupported) {
                    configuration.locales.let { list -> List(list.size()) { list[it] } }
                } else {
                    listOf(configuration.locale)
                }

                val localeList2 = locales.ifEmpty { listOf(Locale.ENGLISH) }
                // The first locale with any match wins. Example: pt-BR gives pt_br, which matches
                // exactly; de-AT gives de_at, which is absent, so de matches on the second pass.
                // With no match, en is used.
                for (locale in localeList2) {
                    // 1. Try exact match: language + "_" + country
                    for (supported in supportedLanguages) {
                        if (supported == "${locale.language}_${locale.country.lowercase(Locale.ROOT)}") {
                            detectedLang = supported
                            break
                        }
                    }

                    if (detectedLang != null) break

                    // 2. Try language-only match
                    for (supported in supportedLanguages) {
                        if (supported == locale.language) {
                            detectedLang = supported
                            break
                        }
                    }

                    if (detectedLang != null) break
                }

                val countryLanguage = detectedLang ?: "en"
                val editor = locationStore.preferences.edit()
                editor.putString("dralalio.launcher.key.WEATHER_LANGUAGE", countryLanguage)
                editor.apply()
                countryLanguage
            } else {
                storedLanguage
            }

            // The network fetch uses the effective fix and the chosen language off the main
            // thread.
            val weatherData = withContext(Dispatchers.IO) {
                WeatherFetchCoroutine(repository, effectiveLocation, language)
            } as WeatherData?

            repository.lastLocation = effectiveLocation
            // lastLocation is set before this check, so the preference listener can compare it.
            // Only a new dynamic fix is resolved further and saved.
            if (newLocation == null) {
                return weatherData
            }

            val locationData = withContext(Dispatchers.IO) {
                WeatherCoroutine(repository, effectiveLocation)
            } as LocationData

            (repository.dataSource as WeatherLocationStore).saveLocation(locationData, true)
            return weatherData
        }

        /**
         * Entries are compared by plain string equality. Entries with an underscore can match only
         * the language_country step, and the others only the language-only step.
         */
        val supportedLanguages = arrayOf(
            "af",
            "al",
            "ar",
            "az",
            "bg",
            "ca",
            "cz",
            "da",
            "de",
            "el",
            "en",
            "es",
            "eu",
            "fa",
            "fi",
            "fr",
            "gl",
            "he",
            "hi",
            "hr",
            "hu",
            "id",
            "it",
            "ja",
            "kr",
            "la",
            "lt",
            "mk",
            "no",
            "nl",
            "pl",
            "pt",
            "pt_br",
            "ro",
            "ru",
            "se",
            "sk",
            "sl",
            "sp",
            "sr",
            "sv",
            "th",
            "tr",
            "ua",
            "uk",
            "vi",
            "zh_cn",
            "zh_tw",
            "zu"
        )
    }
}
