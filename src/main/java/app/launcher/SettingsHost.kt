package app.launcher

/** Where the backup sheet's "back up with Pro" goes: the Pro screen (the ProPurchaseManager opens it). */
interface SettingsHost {
    /** Opens the Pro screen from the backup settings. */
    fun withDownloadsSettings()
}
