package app.launcher

import dralalio.launcher.settings.SettingsActivity

internal suspend fun SettingsActivity.loadSettings() {
    lazyDependency.value.connect()
}
