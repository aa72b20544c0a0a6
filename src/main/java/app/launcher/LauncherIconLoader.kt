/*
 * Looks up the launcher activity for the adaptive icon manager's user component and loads its
 * bitmap, giving null when the activity is not found or no bitmap is produced.
 */
package app.launcher

class LauncherIconLoader(
    private val iconLoader: NldIconLoader,
    private val adaptiveIconManager: AdaptiveIconManager,
    private val fallbackIconProvider: FallbackIconProvider
) {
    suspend fun load(): IconResult? {
        // Throws ClassCastException unless bitmapLoader is a LauncherAppsMonitor.
        val launcherActivityInfo = (iconLoader.bitmapLoader as LauncherAppsMonitor).findActivity(
            adaptiveIconManager.userComponent
        )

        return launcherActivityInfo?.let { activityInfo ->
            val iconBitmap = ActivityOptionsHelper.loadBitmap(
                iconLoader.imageLoader,
                activityInfo,
                fallbackIconProvider
            )
            if (iconBitmap != null) {
                IconResult(icon = iconBitmap)
            } else null
        }
    }
}
