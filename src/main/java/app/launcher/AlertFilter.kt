package app.launcher

/** Chooses the notifications of an app's icon that its popup shows, as the popup's list items. */
interface AlertFilter {
    /** The list items for the notifications of [target] in [range]; an empty list when it has none to show. */
    suspend fun filterAlerts(target: IconTarget, range: AlertRange): Any
}
