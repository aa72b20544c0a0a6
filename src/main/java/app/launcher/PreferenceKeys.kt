package app.launcher

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the preferences store read through [PreferenceSnapshot]. */
object PreferenceKeys {
    @JvmField
    val SELECTED_VALUE = stringPreferencesKey("selected_value")
}
