/*
 * Reads a country from the repository's billing state and stores it in the repository's
 * preferences under a fixed key.
 */
package app.launcher

import dralalio.launcher.analytics.AnalyticsManager

class GooglePlayCountrySaver(
    private val repository: AnalyticsManager,
) {
    suspend fun saveCountry() {
        val billingStateUseCase = repository.billingStateUseCase

        // The cast throws unless the billing use case is a PlayBillingStateUseCase.
        val country = (billingStateUseCase as PlayBillingStateUseCase).fetchBillingState().extractValue()
        val editor = repository.preferences.edit()
        editor.putString("dralalio.launcher.key.GOOGLE_PLAY_COUNTRY", country)
        editor.apply()
    }
}
