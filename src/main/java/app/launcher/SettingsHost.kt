package app.launcher

/** The settings screen that hosts the backup actions. */
interface SettingsHost {
    /** Opens the downloads folder settings, where backups are saved. */
    fun withDownloadsSettings()
}
