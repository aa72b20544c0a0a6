/*
 * Reads and writes one boolean flag under a fixed key; it reads false until set, and writes are
 * applied asynchronously.
 */
package app.launcher

import android.content.SharedPreferences

/** Whether the Pro banner shows the price. */
interface PricingHelper

class PricingHelperImpl(private val preferences: SharedPreferences) : PricingHelper {
    val isBannerPriceEnabled: Boolean
        get() = preferences.getBoolean(KEY, false)

    fun setBannerPriceEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY, enabled).apply()
    }

    private companion object {
        const val KEY = "dralalio.launcher.key.SHOW_PRICE_IN_PRO_BANNER"
    }
}
