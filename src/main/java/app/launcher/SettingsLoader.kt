/*
 * Reapplies the dark-mode setting to the settings activity through the store's theme helper.
 */
package app.launcher

import dralalio.launcher.settings.SettingsActivity

class SettingsLoader(
    private val store: LookScreen,
    private val activity: SettingsActivity
) {
    suspend fun load() {
        store.themeHelper.updateDarkMode(activity)
    }
}
