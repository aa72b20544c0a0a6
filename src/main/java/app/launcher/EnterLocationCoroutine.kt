package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeatherRepository.enterLocation() {
    val result = withContext(Dispatchers.IO) {
        loadResult()
    }
    applyResult(result.value)

    // Start listening for changes only after the first result is applied
    (locationSource as DefaultLocationSource).listeners.add(this)
    preferences.registerOnSharedPreferenceChangeListener(this)
    eventDispatcher.register(PurchaseConfig.ENTER_LOCATION, this)

    refresh(false, System.currentTimeMillis())
}
