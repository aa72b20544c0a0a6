/*
 * Mirrors one boolean preference into Firebase Analytics and Crashlytics collection, and decides
 * whether events get logged. The cached flag is read at construction, and then the controller
 * registers itself for preference changes. A change to that key updates the flag and switches both
 * collectors. Turning it on also stores a fresh random user ID, and turning it off clears the ID.
 * Events from logEvent and postEvent reach Firebase only through isEnabled. syncCollectionState
 * reapplies the stored preference on demand.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class AnalyticsController(
    applicationContext: Context,
    @JvmField val preferences: SharedPreferences,
    val settings: FolderPreview
) : SharedPreferences.OnSharedPreferenceChangeListener, Analytics, EventTracker {

    /**
     * Read before the listener is registered, so it already matches the stored preference once
     * construction finishes.
     */
    var analyticsEnabled = readAnalyticsPreference()
    val firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    val isEnabled: Boolean
        get() = analyticsEnabled && !(settings as DefaultLauncherChecker).isDefault

    /**
     * Does the preference read and the Firebase calls on the IO dispatcher, and never touches the
     * stored user ID.
     */
    suspend fun syncCollectionState() =
        withContext(Dispatchers.IO) {
            collectionStateUpdate()
        }

    /** Applies the analytics preference to the analytics and crash collection. */
    private fun collectionStateUpdate() {
        val enabled = readAnalyticsPreference()
        analyticsEnabled = enabled
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
        Crashlytics.getInstance().configureFirebase(enabled)
    }

    fun readAnalyticsPreference(): Boolean {
        return preferences.getBoolean("dralalio.launcher.key.ANALYTICS", false)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Other keys are ignored, including the user ID key written below, so these edits never
        // re-enter this branch.
        if (key == "dralalio.launcher.key.ANALYTICS") {
            val newStatus = readAnalyticsPreference()
            analyticsEnabled = newStatus

            val crashlytics = Crashlytics.getInstance()
            firebaseAnalytics.setAnalyticsCollectionEnabled(newStatus)
            crashlytics.configureFirebase(newStatus)

            // Generate new user ID when enabling analytics
            if (newStatus) {
                crashlytics.resetUserId()
            } else {
                // Clear user identification when disabling
                firebaseAnalytics.setUserId(null)
                // Clear stored Crashlytics user ID
                preferences.edit {
                    remove("dralalio.launcher.key.CRASHLYTICS_USER_ID")
                }
            }
        }
    }

    /**
     * Null until analytics has been switched on through the listener, and null again after it is
     * switched off.
     */
    override fun userId(): String? = preferences.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null)

    /**
     * Declared inside the class so it can reach preferences, and each call makes a new UUID.
     */
    fun Crashlytics.resetUserId() {
        val newUserId = UUID.randomUUID().toString()
        this.setUserId(newUserId)
        preferences.edit {
            putString("dralalio.launcher.key.CRASHLYTICS_USER_ID", newUserId)
        }
    }

    override fun logEvent(event: String) {
        logEvent(event, Bundle())
    }

    fun logEvent(name: String, params: Bundle) {
        if (isEnabled) {
            firebaseAnalytics.logEvent(name, params)
        }
    }

    /** Posts the event [title] with [extras] as its parameters (the purchase manager logs its events through here). */
    override fun postEvent(category: String, title: String, timestamp: Long, extras: Bundle?, silent: Boolean, urgent: Boolean, persist: Boolean) {
        // Only title and extras are used, a null extras becomes an empty bundle, and isEnabled
        // still decides whether the event is logged.
        logEvent(title, extras ?: Bundle())
    }
}
