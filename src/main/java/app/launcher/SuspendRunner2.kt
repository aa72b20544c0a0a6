/*
 * Runs the given SettingsUpdater's execute step as a suspend call.
 */
package app.launcher

internal suspend fun runUpdater(updater: SettingsUpdater) {
    updater.execute()
}
