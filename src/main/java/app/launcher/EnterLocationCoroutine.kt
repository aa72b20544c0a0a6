package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WeatherRepository2.enterLocation() {
    val result = withContext(Dispatchers.IO) {
        loadResult()
    }
    publishResult(result)

    // Start listening for changes only after the first result is applied
    (locationProvider as DefaultLocationSource).listeners.add(this)
    preferences.registerOnSharedPreferenceChangeListener(this)
    eventBus.post(ChangeType.ENTER_LOCATION, this)

    refresh(false, System.currentTimeMillis())
}
